/*
 * Immutable EventBus payload holding one int type; SettingsCallback posts 2 or 3.
 */
package general.module.app.common.util.event;

/**
 * EventBus消息, type 2 停止、3 开始发送通知
 */
public class MessageEvent {
    private final int type;

    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
