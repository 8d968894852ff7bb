/*
 * Four difficulty levels, declared from easiest to hardest, so their ordinals follow that order.
 */
package uit.quocnguyen.challengeyourbrain.commons;

public enum DIFFICULTY_LEVEL {
    EASY, NORMAL, HARD, HARDEST
}
