// Stand-in: the storage type that app/storage/EmptyStorage implements, a library internal that no served
// package holds; no caller names a member of it.
package app.storage

interface Storage
