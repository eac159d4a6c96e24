/*
 * Sends a GetShareLinkRequest for the stored id through the given ChatClient and returns its
 * response.
 */
package conversation.share

import pellevo.ChatClient
import pellevo.GetShareLinkRequest

class GetShareLinkCall(private val conversationId: String) {

     suspend operator fun invoke( client: ChatClient) =
          client.GetShareLink().execute(
              GetShareLinkRequest(conversationId)
          )
}
