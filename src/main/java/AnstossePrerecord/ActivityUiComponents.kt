package AnstossePrerecord

/**
 * The UI components of an activity.
 */
interface ActivityUiComponents
