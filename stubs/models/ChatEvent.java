// Stand-in for the Stream chat SDK 5.x (not served by any registry): an event that arrives on the chat
// socket, known by its type.
package models;

public class ChatEvent {
    private final String type;

    public ChatEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "ChatEvent(type=" + type + ")";
    }
}
