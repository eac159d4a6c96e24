package model

/**
 * What a peer connection reports to its observer; ModeSwitchMap maps ordinals 9, 10 and 11 to its
 * cases (no file names them; guess: WebRTC's observer callbacks in their usual order).
 */
enum class PeerEvent {
    SIGNALING_CHANGE,
    ICE_CONNECTION_CHANGE,
    STANDARDIZED_ICE_CONNECTION_CHANGE,
    CONNECTION_CHANGE,
    ICE_CONNECTION_RECEIVING_CHANGE,
    ICE_GATHERING_CHANGE,
    ICE_CANDIDATE,
    ICE_CANDIDATE_ERROR,
    ICE_CANDIDATES_REMOVED,
    SELECTED_CANDIDATE_PAIR_CHANGED,
    ADD_STREAM,
    REMOVE_STREAM,
    DATA_CHANNEL,
    RENEGOTIATION_NEEDED,
    ADD_TRACK,
    REMOVE_TRACK,
    TRACK,
}
