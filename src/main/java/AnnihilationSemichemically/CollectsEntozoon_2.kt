package AnnihilationSemichemically

/**
 * One message action in a message-actions response (TorbeLor); it carries no fields.
 */
class CollectsEntozoon_2
