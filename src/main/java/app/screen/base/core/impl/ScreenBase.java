package app.screen.base.core.impl;

/** Base class of PlainBaseScreen; it adds no members. */
public class ScreenBase {
}
