// Stand-in for the chat SDK's suggestion-list style that SuggestionStyleHolder holds (the SDK is
// not served); nothing reads a member of it.
package style

class SuggestionStyle
