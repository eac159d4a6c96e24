package data

import android.os.Bundle
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import app.auth.CredentialsRepository
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.squareup.wire.GrpcClient
import grok.login.ExistingLoginMethods
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInBackend

@RunWith(RobolectricTestRunner::class)
class DefaultAuthRepositoryTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun creatingAnAccountAfterAGoogleSignInSendsItsIdToken() = runBlocking {
        // H2_PRIOR_KNOWLEDGE makes OkHttp speak cleartext HTTP/2 from the first byte, which gRPC
        // needs when there is no TLS.
        val grpc = GrpcClient.Builder().client(OkHttpClient.Builder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build())
            .baseUrl(backend.start()).build()
        val auth = DefaultAuthRepository({ auth_frontend.GrpcAuthFrontendClient(grpc) }, CredentialsRepository(RuntimeEnvironment.getApplication()), Dispatchers.IO)
        // A Google ID token credential is a custom credential whose bundle holds the account id
        // and the token under these keys.
        val google = Bundle().apply {
            putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID", "ada@example.com")
            putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN", "id-token-1")
        }
        auth.createAccount(
            ExistingLoginMethods("ada@example.com", emptyList()),
            GetCredentialResponse(CustomCredential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, google)),
        )
        // Exactly one sign-in request must have reached the backend.
        val request = backend.signIns.single()
        assertEquals(true, request.create_account)
        assertEquals("id-token-1", request.google_id_token)
    }
}
