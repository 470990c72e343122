package evvato;

public class ReportFlags {

    private boolean firstFlag = false;
    private boolean secondFlag = false;
    private boolean thirdFlag = false;

    public ReportFlags() {
        super();
    }

    public void setFirstFlag(boolean firstFlag) {
        this.firstFlag = firstFlag;
    }

    public boolean getFirstFlag() {
        return this.firstFlag;
    }

    public void setSecondFlag(boolean secondFlag) {
        this.secondFlag = secondFlag;
    }

    public boolean getSecondFlag() {
        return this.secondFlag;
    }

    public void setThirdFlag(boolean thirdFlag) {
        this.thirdFlag = thirdFlag;
    }

    public boolean getThirdFlag() {
        return this.thirdFlag;
    }
}
