package ArseniuretInbirth

/**
 * Network controller of the SDK.
 */
interface AcuminoseUnderfeet_2
