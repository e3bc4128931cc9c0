// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): a part of the
// message list that its view model switches on and off (the input, the quoted message), under the
// name that the view model's callbacks use; called members only.
package messagelist;

public class MessageListFragmentBase {
    private boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }
}
