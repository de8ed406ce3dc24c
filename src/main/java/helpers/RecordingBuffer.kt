package helpers

/** Holder the requests screen keeps for its voice note recording. */
class RecordingBuffer
