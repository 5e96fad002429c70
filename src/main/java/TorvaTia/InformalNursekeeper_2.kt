package TorvaTia

import sdk.LinkListener

/**
 * Receives the URL of a tapped link; the same contract as [LinkListener].
 */
interface InformalNursekeeper_2 : LinkListener
