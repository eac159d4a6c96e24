package com.x.thrift.onboarding.task.service.flows.thriftjava

import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.ActionListInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.AlertDialogInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.AttestationInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.CTAInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.CheckLoggedInAccountInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.ChoiceSelectionInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.ContactsLiveSyncPermissionPromptInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.EmailVerificationInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.EnterDateInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.EnterEmailInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.EnterPasswordInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.EnterPhoneInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.EnterTextInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.EnterUsernameInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.FetchPersistedDataInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.GenericURTInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.InAppNotificationInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.JsInstrumentationInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.LocationPermissionPromptInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.MenuDialogInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.NotificationsPermissionPromptInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.OneTapInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.OpenExternalLinkInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.OpenLinkInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.PasskeyInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.PhoneVerificationInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.SelectAvatarInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.SelectBannerInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.SettingsListInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.SignupInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.SignupReviewInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.SingleSignOnInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.URTUserRecommendationsInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.UpdateUsersInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.UploadMediaInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.UserRecommendationsInput
import com.x.thrift.onboarding.task.service.flows.inputs.thriftjava.WebModalInput
import kotlinx.serialization.Serializable
import subtask.serializer.SubtaskInputSerializer

/**
 * What the client sends back for one subtask of a flow: its id and the input of the subtask's kind
 * (one of them set, the rest null). Read and written by SubtaskInputSerializer, whose element names
 * these are, in its order.
 */
@Serializable(with = SubtaskInputSerializer::class)
internal data class SubtaskInput(
    val subtaskId: String = "",
    val enterText: EnterTextInput? = null,
    val enterPassword: EnterPasswordInput? = null,
    val checkLoggedInAccount: CheckLoggedInAccountInput? = null,
    val openExternalLinkInput: OpenExternalLinkInput? = null,
    val oneTap: OneTapInput? = null,
    val cta: CTAInput? = null,
    val notificationsPermissionPrompt: NotificationsPermissionPromptInput? = null,
    val choiceSelection: ChoiceSelectionInput? = null,
    val appAttestation: AttestationInput? = null,
    val locationPermissionPrompt: LocationPermissionPromptInput? = null,
    val settingsList: SettingsListInput? = null,
    val signUp: SignupInput? = null,
    val singleSignOn: SingleSignOnInput? = null,
    val openLink: OpenLinkInput? = null,
    val webModal: WebModalInput? = null,
    val alertDialog: AlertDialogInput? = null,
    val fetchPersistedData: FetchPersistedDataInput? = null,
    val menuDialog: MenuDialogInput? = null,
    val emailVerification: EmailVerificationInput? = null,
    val selectAvatar: SelectAvatarInput? = null,
    val uploadMedia: UploadMediaInput? = null,
    val enterUsername: EnterUsernameInput? = null,
    val inAppNotification: InAppNotificationInput? = null,
    val passkey: PasskeyInput? = null,
    val jsInstrumentation: JsInstrumentationInput? = null,
    val enterDate: EnterDateInput? = null,
    val signUpReview: SignupReviewInput? = null,
    val phoneVerification: PhoneVerificationInput? = null,
    val updateUsers: UpdateUsersInput? = null,
    val selectBanner: SelectBannerInput? = null,
    val contactsLiveSyncPermissionPrompt: ContactsLiveSyncPermissionPromptInput? = null,
    val userRecommendationsList: UserRecommendationsInput? = null,
    val enterPhone: EnterPhoneInput? = null,
    val enterEmail: EnterEmailInput? = null,
    val userRecommendationsUrt: URTUserRecommendationsInput? = null,
    val genericUrt: GenericURTInput? = null,
    val actionList: ActionListInput? = null,
)
