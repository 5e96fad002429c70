package AnstossePrerecord

/**
 * The UI components of an activity.
 */
interface PeriphyseErythrophilous_2
