// Stand-in for the Stream chat SDK 5.x (not served by any registry): the value that the channel
// state's live data emits to the message list's channel observer, under its shrunk name; the
// observer only casts it and reads the channel state instead.
package lq;

public interface a_2 {
}
