/*
 * Holds six int flags, each set to 0 or 1 by the constructor's nextInt(2) calls, which gives 2^6 =
 * 64 possible combinations.
 */
package uit.quocnguyen.challengeyourbrain.models;

import java.util.Random;

public class Rule6_Polygol {
    private int AB;
    private int BC;
    private int CD;
    private int DA;
    private int AC;
    private int BD;

    /**
     * This is the only constructor, so a Random is always needed, and the setters later store any
     * int without a range check.
     */
    public Rule6_Polygol(Random random) {
        AB = random.nextInt(2);
        BC = random.nextInt(2);
        CD = random.nextInt(2);
        DA = random.nextInt(2);
        AC = random.nextInt(2);
        BD = random.nextInt(2);
    }

    public void setAB(int AB) { this.AB = AB; }
    public void setBC(int BC) { this.BC = BC; }
    public void setCD(int CD) { this.CD = CD; }
    public void setDA(int DA) { this.DA = DA; }
    public void setAC(int AC) { this.AC = AC; }
    public void setBD(int BD) { this.BD = BD; }

    public int getAB() { return AB; }
    public int getBC() { return BC; }
    public int getCD() { return CD; }
    public int getDA() { return DA; }
    public int getAC() { return AC; }
    public int getBD() { return BD; }
}
