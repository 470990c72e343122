/*
 * Plain data record for one chat entry: sender, HTML body, plain text and counters.
 */
package unnamed;

public class ChatMessage {
    public String userName;     // 姓名
    public String html;			// html格式消息体
    public String plainText;
    public int id;
    public int hits = 0;
    public int votes = 0;
    public long timestamp = 0;
}
