// Stand-in for the Stream chat SDK 5.x offline plugin (not served by any registry): a channel's state
// under the shrunk name that the message list's observers read it by; the chat stand-in's
// ChannelState implements it. w() is the channel's data as it stands now.
package xq;

public interface a_2 {
    Object w();
}
