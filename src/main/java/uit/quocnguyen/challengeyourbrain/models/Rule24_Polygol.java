/*
 * Holds eight int flags, one per named segment, which the Random constructor sets independently to
 * 0 or 1.
 */
package uit.quocnguyen.challengeyourbrain.models;

import java.util.Random;

public class Rule24_Polygol {
    private int AB;
    private int BC;
    private int CD;
    private int DA;
    private int OA;
    private int OB;
    private int OC;
    private int OD;

    /**
     * Each nextInt(2) call returns 0 or 1, so all 2^8 = 256 combinations are possible, drawn in
     * field order.
     */
    public Rule24_Polygol(Random random) {
        AB = random.nextInt(2);
        BC = random.nextInt(2);
        CD = random.nextInt(2);
        DA = random.nextInt(2);
        OA = random.nextInt(2);
        OB = random.nextInt(2);
        OC = random.nextInt(2);
        OD = random.nextInt(2);
    }

    /**
     * Every flag keeps Java's default of 0. The setters accept any int with no check, so values
     * outside 0 and 1 can be stored.
     */
    public Rule24_Polygol() {
    }

    public int getAB() {
        return AB;
    }

    public void setAB(int AB) {
        this.AB = AB;
    }

    public int getBC() {
        return BC;
    }

    public void setBC(int BC) {
        this.BC = BC;
    }

    public int getCD() {
        return CD;
    }

    public void setCD(int CD) {
        this.CD = CD;
    }

    public int getDA() {
        return DA;
    }

    public void setDA(int DA) {
        this.DA = DA;
    }

    public int getOA() {
        return OA;
    }

    public void setOA(int OA) {
        this.OA = OA;
    }

    public int getOB() {
        return OB;
    }

    public void setOB(int OB) {
        this.OB = OB;
    }

    public int getOC() {
        return OC;
    }

    public void setOC(int OC) {
        this.OC = OC;
    }

    public int getOD() {
        return OD;
    }

    public void setOD(int OD) {
        this.OD = OD;
    }
}
