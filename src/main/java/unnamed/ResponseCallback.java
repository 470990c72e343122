/*
 * Callback that receives a GameEvent when a response message arrives.
 */
package unnamed;

// 消息回调接口
public interface ResponseCallback {
    void onResponse(GameEvent msg);
}
