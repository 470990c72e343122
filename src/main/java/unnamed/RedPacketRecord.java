package unnamed;

/**
 * One line of the red packet record list: who (head, name, sex), the round's title, count and
 * time, and the award won (type and amount).
 */
class RedPacketRecord {

    /** Award type and amount, as the record list shows them. */
    static class Award {

        String type;

        long amount;

        Award(String type, long amount) {
            this.type = type;
            this.amount = amount;
        }
    }

    String headUrl;

    String name;

    int sex;

    String title;

    int count;

    String time;

    /** The line shown in the award ticker: the winner's name. */
    String text;

    Award award;

    /** The same award as a name/value pair ("抢到" value name). */
    LabeledValue reward;

    RedPacketRecord(String headUrl, String name, int sex, String title, int count, String time,
            String awardType, long amount) {
        this.headUrl = headUrl;
        this.name = name;
        this.sex = sex;
        this.title = title;
        this.count = count;
        this.time = time;
        this.text = name;
        this.award = new Award(awardType, amount);
        this.reward = new LabeledValue(awardType, amount);
    }
}
