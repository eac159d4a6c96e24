package widgetproto

import androidx.datastore.preferences.protobuf.ByteString
import androidx.glance.appwidget.protobuf.w_2

// Glance appwidget's protobuf messages for action callbacks, as ActionLambda's request kind builds them (Glance's
// protobuf classes are not served): an action request (its key, the callback's class name, its parameters as
// bytes) and the list of requests; their builders are w_2 (c = copyOnWrite, Y = the message, a = build).

class ActionRequest private constructor() {
    var key = ""
        private set
    var callbackName = ""
        private set
    var parameters: ByteString = ByteString.EMPTY
        private set

    companion object {
        @JvmStatic fun newBuilder(): w_2 = w_2(ActionRequest())
        @JvmStatic fun setKey(request: ActionRequest, key: String) { request.key = key }
        @JvmStatic fun setCallbackName(request: ActionRequest, name: String) { request.callbackName = name }
        @JvmStatic fun setParameters(request: ActionRequest, bytes: ByteString) { request.parameters = bytes }
    }
}

class RequestList {
    val requests = ArrayList<ActionRequest>()

    companion object {
        @JvmStatic fun addRequest(list: RequestList, request: ActionRequest) { list.requests += request }
    }
}

typealias RequestListBuilder = w_2
