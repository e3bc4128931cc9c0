// Stand-in: the priority enum of the chat SDK's logger, whose copy lives in app/logging (the enum
// itself is in no file and no served package); only the levels that callers name.
package app.logging;

public enum LogLevel {
    VERBOSE,
    ERROR
}
