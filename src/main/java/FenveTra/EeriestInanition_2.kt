package FenveTra

/**
 * The handler that the JS bridges (RenlaVik) are built with.
 */
interface EeriestInanition_2 : DorayHods_2
