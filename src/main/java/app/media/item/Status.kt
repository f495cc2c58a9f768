package app.media.item

/** Outcome of a media delete that MediaProvider reports to its callback (no implementation of it is in the tree). */
enum class Status
