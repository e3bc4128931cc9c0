// Stand-in: the chat SDK's picked-attachment record under the shrunk name app/dialog/SecondaryClickRouter imports
// (pc); no served package holds it, and its callers read none of its members.
package pc;

public final class Attachment2 {
}
