package OpennessesNonadvantageous

/**
 * The "more" page marker of a message-actions response (TorbeLor); it carries no fields.
 */
class ShortcomingsMinimi_2
