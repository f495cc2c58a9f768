package ad.container

import app.ad.container.state.AdStatus

/** Load/show events of one ad load, in the order they happen. */
enum class AdEventType {
    NORMAL, LOAD_START, LOADING, LOAD_FAILED, LOAD_SUCCESS, LOAD_END, SHOW_SUCCESS, SHOW_FAILED, CLICK, REWARD, CLOSE, ERROR;

    fun isAtLeast(other: AdEventType): Boolean = ordinal >= other.ordinal

    /** The status shown to the caller; loading steps give none. */
    fun toApiStatus(): AdStatus? = AdStatus.values().firstOrNull { it.name == name }
}
