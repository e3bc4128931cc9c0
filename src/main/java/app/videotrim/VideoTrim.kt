/*
 * Aliases give the trimmer's builder and compression option the new-post screen's names.
 */
package app.videotrim

/* The video trimmer under the names the new-post screen gives it (stand-in: stubs/videotrim). */

typealias VideoTrimRequest = videotrim.TrimVideoBuilder

typealias VideoCompressOption = videotrim.CompressOption
