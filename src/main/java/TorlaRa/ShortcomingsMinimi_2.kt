package TorlaRa

/**
 * The data of a grant-token response (CollectsEntozoon_2); it carries no fields.
 */
class ShortcomingsMinimi_2
