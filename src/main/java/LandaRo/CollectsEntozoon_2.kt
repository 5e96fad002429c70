package LandaRo

/**
 * The channel of a membership input (JalneRa_2); nothing reads a member of it.
 */
interface CollectsEntozoon_2
