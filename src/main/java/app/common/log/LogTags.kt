package app.common.log

object LogTags {
    /** The tag of the calling class: its simple name. */
    fun create(): String = Throwable().stackTrace[1].className.substringAfterLast('.').substringBefore('$')
}
