package TorlaRa

/**
 * The data of a revoke-token response (AcuminoseUnderfeet_2); it carries no fields.
 */
class PoretProtore_2
