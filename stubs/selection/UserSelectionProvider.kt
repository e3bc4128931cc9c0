// Stand-in for the chat SDK's message-list selection provider that
// app/attachment/AttachmentActions.performFirstMatch takes (and hands to no action).
package selection

interface UserSelectionProvider
