/*
 * Converts SubtaskInput values to and from any kotlinx.serialization format as one structure of 38
 * optional elements: a string subtaskId and 37 nullable input objects, each read and written by
 * its own serializer from the inputs package. The descriptor fixes each element's name and index,
 * and childSerializers lists the serializer for each index in the same order. Both deserialize and
 * serialize address elements by those same indices, so all four must change together. Decoding
 * starts every element at its default, fills whichever elements the format reports, and builds the
 * object from positional constructor arguments; encoding writes only elements that differ from
 * those defaults unless the format asks for defaults. The file-level suppressions and the opt-in
 * let this object use the library's internal GeneratedSerializer and
 * PluginGeneratedSerialDescriptor types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package subtask.serializer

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
import com.x.thrift.onboarding.task.service.flows.thriftjava.SubtaskInput

import inputs.ActionListInputSerializer
import inputs.AlertDialogInputSerializer
import inputs.AttestationInputSerializer
import inputs.CTAInputSerializer
import inputs.CheckLoggedInAccountInputSerializer
import inputs.ChoiceSelectionInputSerializer
import inputs.ContactsLiveSyncPermissionPromptInputSerializer
import inputs.EmailVerificationInputSerializer
import inputs.EnterDateInputSerializer
import inputs.EnterEmailInputSerializer
import inputs.EnterPasswordInputSerializer
import inputs.EnterPhoneInputSerializer
import inputs.EnterTextInputSerializer
import inputs.EnterUsernameInputSerializer
import inputs.FetchPersistedDataInputSerializer
import inputs.GenericURTInputSerializer
import inputs.InAppNotificationInputSerializer
import inputs.JsInstrumentationInputSerializer
import inputs.LocationPermissionPromptInputSerializer
import inputs.MenuDialogInputSerializer
import inputs.NotificationsPermissionPromptInputSerializer
import inputs.OneTapInputSerializer
import inputs.OpenExternalLinkInputSerializer
import inputs.OpenLinkInputSerializer
import inputs.PasskeyInputSerializer
import inputs.PhoneVerificationInputSerializer
import inputs.SelectAvatarInputSerializer
import inputs.SelectBannerInputSerializer
import inputs.SettingsListInputSerializer
import inputs.SignupInputSerializer
import inputs.SignupReviewInputSerializer
import inputs.SingleSignOnInputSerializer
import inputs.URTUserRecommendationsInputSerializer
import inputs.UpdateUsersInputSerializer
import inputs.UploadMediaInputSerializer
import inputs.UserRecommendationsInputSerializer
import inputs.WebModalInputSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Being an object, one instance serves every call. Its only property is the read-only descriptor,
 * and deserialize and serialize keep all their progress in locals. Implementing
 * GeneratedSerializer exposes childSerializers, so the serializer behind each element index can be
 * looked up without decoding anything.
 */
internal object SubtaskInputSerializer : GeneratedSerializer<SubtaskInput> {
    /**
     * Names the structure after the SubtaskInput class and declares 38 elements, matching the 38
     * addElement calls below, which take indices 0 to 37 in call order. Passing this lets the
     * descriptor take each element's descriptor from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.x.thrift.onboarding.task.service.flows.thriftjava.SubtaskInput",
        this,
        38
    ).apply {
        // Index 0. The true flag marks the element optional, so a format may leave it out and
        // deserialize then uses an empty string; every one of the 38 elements is marked optional,
        // so none is required.
        addElement("subtaskId", true)
        // Indices 1 to 37 are the nullable input objects, each null when absent. The name passed
        // here is the key a named format such as JSON reads and writes, and its position must
        // match the index used in childSerializers, deserialize and serialize.
        addElement("enterText", true)
        addElement("enterPassword", true)
        addElement("checkLoggedInAccount", true)
        // Unlike its neighbours, this name keeps the Input suffix. It is the key in encoded
        // output, so renaming it changes the encoded form, and data carrying the old key would
        // then hit the unknown-index branch in deserialize.
        addElement("openExternalLinkInput", true)
        addElement("oneTap", true)
        addElement("cta", true)
        addElement("notificationsPermissionPrompt", true)
        addElement("choiceSelection", true)
        addElement("appAttestation", true)
        addElement("locationPermissionPrompt", true)
        addElement("settingsList", true)
        // The element name signUp and the type SignupInput differ in spelling; only the element
        // name appears in encoded output.
        addElement("signUp", true)
        addElement("singleSignOn", true)
        addElement("openLink", true)
        addElement("webModal", true)
        addElement("alertDialog", true)
        addElement("fetchPersistedData", true)
        addElement("menuDialog", true)
        addElement("emailVerification", true)
        addElement("selectAvatar", true)
        addElement("uploadMedia", true)
        addElement("enterUsername", true)
        addElement("inAppNotification", true)
        addElement("passkey", true)
        addElement("jsInstrumentation", true)
        addElement("enterDate", true)
        addElement("signUpReview", true)
        addElement("phoneVerification", true)
        addElement("updateUsers", true)
        addElement("selectBanner", true)
        // Index 31 is the last element whose presence bit fits in seen0 during deserialize; the
        // next six use seen1.
        addElement("contactsLiveSyncPermissionPrompt", true)
        addElement("userRecommendationsList", true)
        addElement("enterPhone", true)
        addElement("enterEmail", true)
        addElement("userRecommendationsUrt", true)
        addElement("genericUrt", true)
        // Index 37 is the last element. Adding an element means raising the count of 38, adding
        // its serializer at the same position in childSerializers, and adding a case in
        // deserialize, a constructor argument and a block in serialize.
        addElement("actionList", true)
    }

    /**
     * Returns one serializer per element in index order, and the descriptor derives its element
     * descriptors from them. Index 0 uses the plain String serializer because subtaskId is not
     * nullable; the other 37 are wrapped with nullable, so their descriptors admit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // A new array is built on each call. Position k must hold the serializer that deserialize
        // and serialize use for element k: for example, position 6 is CTAInputSerializer, matching
        // case 6 and the index-6 block in serialize.
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            EnterTextInputSerializer.nullable,
            EnterPasswordInputSerializer.nullable,
            CheckLoggedInAccountInputSerializer.nullable,
            OpenExternalLinkInputSerializer.nullable,
            OneTapInputSerializer.nullable,
            CTAInputSerializer.nullable,
            NotificationsPermissionPromptInputSerializer.nullable,
            ChoiceSelectionInputSerializer.nullable,
            AttestationInputSerializer.nullable,
            LocationPermissionPromptInputSerializer.nullable,
            SettingsListInputSerializer.nullable,
            SignupInputSerializer.nullable,
            SingleSignOnInputSerializer.nullable,
            OpenLinkInputSerializer.nullable,
            WebModalInputSerializer.nullable,
            AlertDialogInputSerializer.nullable,
            FetchPersistedDataInputSerializer.nullable,
            MenuDialogInputSerializer.nullable,
            EmailVerificationInputSerializer.nullable,
            SelectAvatarInputSerializer.nullable,
            UploadMediaInputSerializer.nullable,
            EnterUsernameInputSerializer.nullable,
            InAppNotificationInputSerializer.nullable,
            PasskeyInputSerializer.nullable,
            JsInstrumentationInputSerializer.nullable,
            EnterDateInputSerializer.nullable,
            SignupReviewInputSerializer.nullable,
            PhoneVerificationInputSerializer.nullable,
            UpdateUsersInputSerializer.nullable,
            SelectBannerInputSerializer.nullable,
            ContactsLiveSyncPermissionPromptInputSerializer.nullable,
            UserRecommendationsInputSerializer.nullable,
            EnterPhoneInputSerializer.nullable,
            EnterEmailInputSerializer.nullable,
            URTUserRecommendationsInputSerializer.nullable,
            GenericURTInputSerializer.nullable,
            ActionListInputSerializer.nullable
        )
    }

    /**
     * Reads elements in whatever order the format returns them. Absent elements keep their null
     * starting value. Each decoded element sets its bit in seen0 or seen1, a record of which ones
     * were actually read.
     */
    override fun deserialize(decoder: Decoder): SubtaskInput {
        // Read once into a local, so every call in the loop passes the same descriptor instance.
        val serialDescriptor = descriptor
        // beginStructure opens the structure and returns the decoder that reports element indices;
        // endStructure after the loop must be called on this same object.
        val streamingDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        // Every element starts at null, and it stays null in the result when the format never
        // reports it.
        var userRecommendationsList: UserRecommendationsInput? = null
        var userRecommendationsUrt: URTUserRecommendationsInput? = null
        var enterEmail: EnterEmailInput? = null
        var enterPhone: EnterPhoneInput? = null
        var genericUrt: GenericURTInput? = null
        var actionList: ActionListInput? = null
        var enterDate: EnterDateInput? = null
        var signUpReview: SignupReviewInput? = null
        var phoneVerification: PhoneVerificationInput? = null
        var updateUsers: UpdateUsersInput? = null
        var selectBanner: SelectBannerInput? = null
        var contactsLiveSyncPermissionPrompt: ContactsLiveSyncPermissionPromptInput? = null
        // Nullable only so an absent element can be told apart. It becomes an empty string when
        // the result is built, which mirrors serialize skipping an empty subtaskId.
        var subtaskId: String? = null
        var enterText: EnterTextInput? = null
        var enterPassword: EnterPasswordInput? = null
        var checkLoggedInAccount: CheckLoggedInAccountInput? = null
        var openExternalLinkInput: OpenExternalLinkInput? = null
        var oneTap: OneTapInput? = null
        var cta: CTAInput? = null
        var notificationsPermissionPrompt: NotificationsPermissionPromptInput? = null
        var choiceSelection: ChoiceSelectionInput? = null
        var appAttestation: AttestationInput? = null
        var locationPermissionPrompt: LocationPermissionPromptInput? = null
        var settingsList: SettingsListInput? = null
        var signUp: SignupInput? = null
        var singleSignOn: SingleSignOnInput? = null
        var openLink: OpenLinkInput? = null
        var webModal: WebModalInput? = null
        var alertDialog: AlertDialogInput? = null
        var fetchPersistedData: FetchPersistedDataInput? = null
        var menuDialog: MenuDialogInput? = null
        var emailVerification: EmailVerificationInput? = null
        var selectAvatar: SelectAvatarInput? = null
        var uploadMedia: UploadMediaInput? = null
        var enterUsername: EnterUsernameInput? = null
        var inAppNotification: InAppNotificationInput? = null
        var passkey: PasskeyInput? = null
        var jsInstrumentation: JsInstrumentationInput? = null
        // Bit masks of the elements that were present, elements 0-31 and 32-37
        var seen0 = 0
        // Element k below 32 sets bit k of seen0 (k = 5 gives 0x20). Element k from 32 up sets bit
        // k - 32 of seen1 (k = 34 gives 0x4), so seen1 uses only its low six bits, at most 0x3F.
        var seen1 = 0
        // Cleared only when the decoder returns -1, the end-of-structure index. An exception from
        // any decode call leaves the loop without reaching endStructure.
        var loop = true
        while (loop) {
            // The format picks the order, so elements may arrive out of index order, repeated, or
            // not at all. Any index not matched below, including the library's unknown-name index
            // of -3, reaches the else branch and throws UnknownFieldException carrying that index.
            when (val index = streamingDecoder.decodeElementIndex(serialDescriptor)) {
                -1 -> loop = false
                0 -> {
                    // Element 0 is the only one read without a serializer object.
                    // decodeStringElement returns a non-null String, so once element 0 is read
                    // subtaskId is not null; a repeated element 0 overwrites the earlier value.
                    subtaskId = streamingDecoder.decodeStringElement(serialDescriptor, 0)
                    seen0 = seen0 or 0x1
                }
                1 -> {
                    // The current value is passed as the previous value, so if the format reports
                    // the same index twice, the earlier result is handed to the call. The local
                    // takes whatever the call returns, which is null when the input holds an
                    // explicit null.
                    enterText = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        1,
                        EnterTextInputSerializer,
                        enterText
                    )
                    // Bit 1 is 0x2. The bit is set even when the decoded value is null, so it
                    // records that the element was read, not that it holds a value.
                    seen0 = seen0 or 0x2
                }
                2 -> {
                    // Every later case repeats this shape, changing only the index, serializer,
                    // local and bit. These must stay in step: index k, the kth serializer in
                    // childSerializers, and bit k in seen0 or bit k - 32 in seen1.
                    enterPassword = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        2,
                        EnterPasswordInputSerializer,
                        enterPassword
                    )
                    seen0 = seen0 or 0x4
                }
                3 -> {
                    checkLoggedInAccount = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        3,
                        CheckLoggedInAccountInputSerializer,
                        checkLoggedInAccount
                    )
                    seen0 = seen0 or 0x8
                }
                4 -> {
                    openExternalLinkInput = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        4,
                        OpenExternalLinkInputSerializer,
                        openExternalLinkInput
                    )
                    seen0 = seen0 or 0x10
                }
                5 -> {
                    oneTap = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        5,
                        OneTapInputSerializer,
                        oneTap
                    )
                    seen0 = seen0 or 0x20
                }
                6 -> {
                    // Same pattern as the other object elements, written on one line; index 6 must
                    // agree with the position of CTAInputSerializer in childSerializers.
                    cta = streamingDecoder.decodeNullableSerializableElement(serialDescriptor, 6, CTAInputSerializer, cta)
                    seen0 = seen0 or 0x40
                }
                7 -> {
                    notificationsPermissionPrompt = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        7,
                        NotificationsPermissionPromptInputSerializer,
                        notificationsPermissionPrompt
                    )
                    seen0 = seen0 or 0x80
                }
                8 -> {
                    choiceSelection = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        8,
                        ChoiceSelectionInputSerializer,
                        choiceSelection
                    )
                    // Element 8 sets 1 shl 8 = 0x100, or 256; each case's mask is double the one
                    // before it.
                    seen0 = seen0 or 0x100
                }
                9 -> {
                    appAttestation = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        9,
                        AttestationInputSerializer,
                        appAttestation
                    )
                    seen0 = seen0 or 0x200
                }
                10 -> {
                    locationPermissionPrompt = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        10,
                        LocationPermissionPromptInputSerializer,
                        locationPermissionPrompt
                    )
                    seen0 = seen0 or 0x400
                }
                11 -> {
                    settingsList = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        11,
                        SettingsListInputSerializer,
                        settingsList
                    )
                    seen0 = seen0 or 0x800
                }
                12 -> {
                    signUp = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        12,
                        SignupInputSerializer,
                        signUp
                    )
                    seen0 = seen0 or 0x1000
                }
                13 -> {
                    singleSignOn = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        13,
                        SingleSignOnInputSerializer,
                        singleSignOn
                    )
                    seen0 = seen0 or 0x2000
                }
                14 -> {
                    openLink = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        14,
                        OpenLinkInputSerializer,
                        openLink
                    )
                    seen0 = seen0 or 0x4000
                }
                15 -> {
                    webModal = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        15,
                        WebModalInputSerializer,
                        webModal
                    )
                    seen0 = seen0 or 0x8000
                }
                16 -> {
                    alertDialog = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        16,
                        AlertDialogInputSerializer,
                        alertDialog
                    )
                    // Element 16 sets 1 shl 16, written as 0x10000, that is 65536.
                    seen0 = seen0 or 0x10000
                }
                17 -> {
                    fetchPersistedData = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        17,
                        FetchPersistedDataInputSerializer,
                        fetchPersistedData
                    )
                    seen0 = seen0 or 0x20000
                }
                18 -> {
                    menuDialog = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        18,
                        MenuDialogInputSerializer,
                        menuDialog
                    )
                    seen0 = seen0 or 0x40000
                }
                19 -> {
                    emailVerification = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        19,
                        EmailVerificationInputSerializer,
                        emailVerification
                    )
                    seen0 = seen0 or 0x80000
                }
                20 -> {
                    selectAvatar = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        20,
                        SelectAvatarInputSerializer,
                        selectAvatar
                    )
                    // Element 20 sets 0x100000, that is 1 shl 20 = 1048576.
                    seen0 = seen0 or 0x100000
                }
                21 -> {
                    uploadMedia = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        21,
                        UploadMediaInputSerializer,
                        uploadMedia
                    )
                    seen0 = seen0 or 0x200000
                }
                22 -> {
                    enterUsername = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        22,
                        EnterUsernameInputSerializer,
                        enterUsername
                    )
                    seen0 = seen0 or 0x400000
                }
                23 -> {
                    inAppNotification = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        23,
                        InAppNotificationInputSerializer,
                        inAppNotification
                    )
                    seen0 = seen0 or 0x800000
                }
                24 -> {
                    passkey = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        24,
                        PasskeyInputSerializer,
                        passkey
                    )
                    // Element 24 sets 0x1000000, that is 1 shl 24 = 16777216.
                    seen0 = seen0 or 0x1000000
                }
                25 -> {
                    jsInstrumentation = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        25,
                        JsInstrumentationInputSerializer,
                        jsInstrumentation
                    )
                    seen0 = seen0 or 0x2000000
                }
                26 -> {
                    enterDate = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        26,
                        EnterDateInputSerializer,
                        enterDate
                    )
                    seen0 = seen0 or 0x4000000
                }
                27 -> {
                    signUpReview = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        27,
                        SignupReviewInputSerializer,
                        signUpReview
                    )
                    seen0 = seen0 or 0x8000000
                }
                28 -> {
                    phoneVerification = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        28,
                        PhoneVerificationInputSerializer,
                        phoneVerification
                    )
                    // Element 28 sets 0x10000000 = 1 shl 28 = 268435456, which is still a positive
                    // Int; only bit 31 needs the conversion further down.
                    seen0 = seen0 or 0x10000000
                }
                29 -> {
                    updateUsers = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        29,
                        UpdateUsersInputSerializer,
                        updateUsers
                    )
                    seen0 = seen0 or 0x20000000
                }
                30 -> {
                    selectBanner = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        30,
                        SelectBannerInputSerializer,
                        selectBanner
                    )
                    // 0x40000000 = 1 shl 30 = 1073741824 is the largest single-bit mask written as
                    // a positive Int literal.
                    seen0 = seen0 or 0x40000000
                }
                31 -> {
                    contactsLiveSyncPermissionPrompt = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        31,
                        ContactsLiveSyncPermissionPromptInputSerializer,
                        contactsLiveSyncPermissionPrompt
                    )
                    // 0x80000000 is larger than Int.MAX_VALUE, so as a Kotlin literal it is a
                    // Long. toInt keeps its low 32 bits, giving -2147483648, the sign bit, which
                    // is bit 31 for element 31.
                    seen0 = seen0 or 0x80000000.toInt()
                }
                // From index 32 on, bits restart at 0 in seen1 because an Int holds only 32 bits;
                // index 32 maps to 0x1 there.
                32 -> {
                    userRecommendationsList = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        32,
                        UserRecommendationsInputSerializer,
                        userRecommendationsList
                    )
                    seen1 = seen1 or 0x1
                }
                33 -> {
                    enterPhone = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        33,
                        EnterPhoneInputSerializer,
                        enterPhone
                    )
                    seen1 = seen1 or 0x2
                }
                34 -> {
                    enterEmail = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        34,
                        EnterEmailInputSerializer,
                        enterEmail
                    )
                    // Element 34 is bit 34 - 32 = 2 of seen1, so 0x4.
                    seen1 = seen1 or 0x4
                }
                35 -> {
                    userRecommendationsUrt = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        35,
                        URTUserRecommendationsInputSerializer,
                        userRecommendationsUrt
                    )
                    seen1 = seen1 or 0x8
                }
                36 -> {
                    genericUrt = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        36,
                        GenericURTInputSerializer,
                        genericUrt
                    )
                    seen1 = seen1 or 0x10
                }
                37 -> {
                    actionList = streamingDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        37,
                        ActionListInputSerializer,
                        actionList
                    )
                    // Element 37 is bit 37 - 32 = 5, so 0x20; the six seen1 bits together cover
                    // 0x3F.
                    seen1 = seen1 or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Reached only after the decoder returns -1. Closing the structure here, after every
        // element has been read and before the object is built, lets the format finish consuming
        // the structure.
        streamingDecoder.endStructure(serialDescriptor)
        // Arguments follow element index order: subtaskId (empty when it was not read), then
        // elements 1 to 37, null when not read.
        return SubtaskInput(
            subtaskId ?: "",
            enterText,
            enterPassword,
            checkLoggedInAccount,
            openExternalLinkInput,
            oneTap,
            cta,
            notificationsPermissionPrompt,
            choiceSelection,
            appAttestation,
            locationPermissionPrompt,
            settingsList,
            signUp,
            singleSignOn,
            openLink,
            webModal,
            alertDialog,
            fetchPersistedData,
            menuDialog,
            emailVerification,
            selectAvatar,
            uploadMedia,
            enterUsername,
            inAppNotification,
            passkey,
            jsInstrumentation,
            enterDate,
            signUpReview,
            phoneVerification,
            updateUsers,
            selectBanner,
            contactsLiveSyncPermissionPrompt,
            userRecommendationsList,
            enterPhone,
            enterEmail,
            userRecommendationsUrt,
            genericUrt,
            actionList
        )
    }

    /**
     * Writes elements in index order, 0 to 37, inside one structure. Each element is written when
     * the format asks for defaults at that index or when its value differs from its default: an
     * empty string for subtaskId, null for the rest. With JSON's default settings, a value with
     * subtaskId "a" and only cta set produces two elements, indices 0 and 6.
     */
    override fun serialize(encoder: Encoder, value: SubtaskInput) {
        val serialDescriptor = descriptor
        // Every encode call below goes through this composite encoder, which endStructure closes
        // at the end.
        val streamingEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        // Asks the format whether element 0 should be written even at its default value. JSON
        // answers from its encodeDefaults setting, which is off unless configured.
        val encodeSubtaskId = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 0)
        val subtaskId = value.subtaskId
        // An empty subtaskId is skipped unless defaults are requested. This matches deserialize
        // turning an absent element 0 back into an empty string, so the value survives a round
        // trip.
        if (encodeSubtaskId || subtaskId != "") {
            streamingEncoder.encodeStringElement(serialDescriptor, 0, subtaskId)
        }
        // For every index, the flag is requested before the value is checked, so the format is
        // asked about each of the 38 indices whether or not the value is set.
        val encodeEnterText = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 1)
        val enterText = value.enterText
        // When only the flag is true, null goes through the nullable call, so the output holds an
        // explicit null for the element instead of leaving it out. Reading that back gives null
        // again.
        if (encodeEnterText || enterText != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                1,
                EnterTextInputSerializer,
                enterText
            )
        }
        val encodeEnterPassword = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 2)
        val enterPassword = value.enterPassword
        if (encodeEnterPassword || enterPassword != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                2,
                EnterPasswordInputSerializer,
                enterPassword
            )
        }
        val encodeCheckLoggedInAccount = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 3)
        val checkLoggedInAccount = value.checkLoggedInAccount
        if (encodeCheckLoggedInAccount || checkLoggedInAccount != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                3,
                CheckLoggedInAccountInputSerializer,
                checkLoggedInAccount
            )
        }
        val encodeOpenExternalLinkInput = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 4)
        val openExternalLinkInput = value.openExternalLinkInput
        if (encodeOpenExternalLinkInput || openExternalLinkInput != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                4,
                OpenExternalLinkInputSerializer,
                openExternalLinkInput
            )
        }
        val encodeOneTap = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 5)
        val oneTap = value.oneTap
        if (encodeOneTap || oneTap != null) {
            // Short form of the same call; index 5 must match OneTapInputSerializer's position in
            // childSerializers and case 5 in deserialize.
            streamingEncoder.encodeNullableSerializableElement(serialDescriptor, 5, OneTapInputSerializer, oneTap)
        }
        val encodeCta = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 6)
        val cta = value.cta
        if (encodeCta || cta != null) {
            streamingEncoder.encodeNullableSerializableElement(serialDescriptor, 6, CTAInputSerializer, cta)
        }
        val encodeNotificationsPermissionPrompt = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 7)
        val notificationsPermissionPrompt = value.notificationsPermissionPrompt
        if (encodeNotificationsPermissionPrompt || notificationsPermissionPrompt != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                7,
                NotificationsPermissionPromptInputSerializer,
                notificationsPermissionPrompt
            )
        }
        val encodeChoiceSelection = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 8)
        val choiceSelection = value.choiceSelection
        if (encodeChoiceSelection || choiceSelection != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                8,
                ChoiceSelectionInputSerializer,
                choiceSelection
            )
        }
        val encodeAppAttestation = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 9)
        val appAttestation = value.appAttestation
        if (encodeAppAttestation || appAttestation != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                9,
                AttestationInputSerializer,
                appAttestation
            )
        }
        val encodeLocationPermissionPrompt = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 10)
        val locationPermissionPrompt = value.locationPermissionPrompt
        // When the value is non-null, the flag does not matter; the element is written either way.
        if (encodeLocationPermissionPrompt || locationPermissionPrompt != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                10,
                LocationPermissionPromptInputSerializer,
                locationPermissionPrompt
            )
        }
        val encodeSettingsList = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 11)
        val settingsList = value.settingsList
        if (encodeSettingsList || settingsList != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                11,
                SettingsListInputSerializer,
                settingsList
            )
        }
        val encodeSignUp = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 12)
        val signUp = value.signUp
        if (encodeSignUp || signUp != null) {
            // The element is written under the key signUp from the descriptor, though its
            // serializer is SignupInputSerializer.
            streamingEncoder.encodeNullableSerializableElement(serialDescriptor, 12, SignupInputSerializer, signUp)
        }
        val encodeSingleSignOn = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 13)
        val singleSignOn = value.singleSignOn
        if (encodeSingleSignOn || singleSignOn != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                13,
                SingleSignOnInputSerializer,
                singleSignOn
            )
        }
        val encodeOpenLink = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 14)
        val openLink = value.openLink
        if (encodeOpenLink || openLink != null) {
            streamingEncoder.encodeNullableSerializableElement(serialDescriptor, 14, OpenLinkInputSerializer, openLink)
        }
        val encodeWebModal = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 15)
        val webModal = value.webModal
        if (encodeWebModal || webModal != null) {
            streamingEncoder.encodeNullableSerializableElement(serialDescriptor, 15, WebModalInputSerializer, webModal)
        }
        val encodeAlertDialog = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 16)
        val alertDialog = value.alertDialog
        if (encodeAlertDialog || alertDialog != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                16,
                AlertDialogInputSerializer,
                alertDialog
            )
        }
        val encodeFetchPersistedData = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 17)
        val fetchPersistedData = value.fetchPersistedData
        if (encodeFetchPersistedData || fetchPersistedData != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                17,
                FetchPersistedDataInputSerializer,
                fetchPersistedData
            )
        }
        val encodeMenuDialog = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 18)
        val menuDialog = value.menuDialog
        if (encodeMenuDialog || menuDialog != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                18,
                MenuDialogInputSerializer,
                menuDialog
            )
        }
        val encodeEmailVerification = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 19)
        val emailVerification = value.emailVerification
        if (encodeEmailVerification || emailVerification != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                19,
                EmailVerificationInputSerializer,
                emailVerification
            )
        }
        val encodeSelectAvatar = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 20)
        val selectAvatar = value.selectAvatar
        if (encodeSelectAvatar || selectAvatar != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                20,
                SelectAvatarInputSerializer,
                selectAvatar
            )
        }
        val encodeUploadMedia = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 21)
        val uploadMedia = value.uploadMedia
        if (encodeUploadMedia || uploadMedia != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                21,
                UploadMediaInputSerializer,
                uploadMedia
            )
        }
        val encodeEnterUsername = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 22)
        val enterUsername = value.enterUsername
        if (encodeEnterUsername || enterUsername != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                22,
                EnterUsernameInputSerializer,
                enterUsername
            )
        }
        val encodeInAppNotification = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 23)
        val inAppNotification = value.inAppNotification
        if (encodeInAppNotification || inAppNotification != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                23,
                InAppNotificationInputSerializer,
                inAppNotification
            )
        }
        val encodePasskey = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 24)
        val passkey = value.passkey
        if (encodePasskey || passkey != null) {
            streamingEncoder.encodeNullableSerializableElement(serialDescriptor, 24, PasskeyInputSerializer, passkey)
        }
        val encodeJsInstrumentation = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 25)
        val jsInstrumentation = value.jsInstrumentation
        if (encodeJsInstrumentation || jsInstrumentation != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                25,
                JsInstrumentationInputSerializer,
                jsInstrumentation
            )
        }
        val encodeEnterDate = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 26)
        val enterDate = value.enterDate
        if (encodeEnterDate || enterDate != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                26,
                EnterDateInputSerializer,
                enterDate
            )
        }
        val encodeSignUpReview = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 27)
        val signUpReview = value.signUpReview
        if (encodeSignUpReview || signUpReview != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                27,
                SignupReviewInputSerializer,
                signUpReview
            )
        }
        val encodePhoneVerification = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 28)
        val phoneVerification = value.phoneVerification
        if (encodePhoneVerification || phoneVerification != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                28,
                PhoneVerificationInputSerializer,
                phoneVerification
            )
        }
        val encodeUpdateUsers = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 29)
        val updateUsers = value.updateUsers
        if (encodeUpdateUsers || updateUsers != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                29,
                UpdateUsersInputSerializer,
                updateUsers
            )
        }
        val encodeSelectBanner = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 30)
        val selectBanner = value.selectBanner
        if (encodeSelectBanner || selectBanner != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                30,
                SelectBannerInputSerializer,
                selectBanner
            )
        }
        // Index 31 is the highest element tracked by seen0 in deserialize; the encoder has no such
        // split and handles indices 32 to 37 the same way.
        val encodeContactsLiveSyncPermissionPrompt = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 31)
        val contactsLiveSyncPermissionPrompt = value.contactsLiveSyncPermissionPrompt
        if (encodeContactsLiveSyncPermissionPrompt || contactsLiveSyncPermissionPrompt != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                31,
                ContactsLiveSyncPermissionPromptInputSerializer,
                contactsLiveSyncPermissionPrompt
            )
        }
        val encodeUserRecommendationsList = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 32)
        val userRecommendationsList = value.userRecommendationsList
        if (encodeUserRecommendationsList || userRecommendationsList != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                32,
                UserRecommendationsInputSerializer,
                userRecommendationsList
            )
        }
        val encodeEnterPhone = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 33)
        val enterPhone = value.enterPhone
        if (encodeEnterPhone || enterPhone != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                33,
                EnterPhoneInputSerializer,
                enterPhone
            )
        }
        val encodeEnterEmail = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 34)
        val enterEmail = value.enterEmail
        if (encodeEnterEmail || enterEmail != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                34,
                EnterEmailInputSerializer,
                enterEmail
            )
        }
        val encodeUserRecommendationsUrt = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 35)
        val userRecommendationsUrt = value.userRecommendationsUrt
        if (encodeUserRecommendationsUrt || userRecommendationsUrt != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                35,
                URTUserRecommendationsInputSerializer,
                userRecommendationsUrt
            )
        }
        val encodeGenericUrt = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 36)
        val genericUrt = value.genericUrt
        if (encodeGenericUrt || genericUrt != null) {
            streamingEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                36,
                GenericURTInputSerializer,
                genericUrt
            )
        }
        // Element 37 is the last. A new element's block placed after this one keeps output in
        // index order.
        val encodeActionList = streamingEncoder.shouldEncodeElementDefault(serialDescriptor, 37)
        val actionList = value.actionList
        if (encodeActionList || actionList != null) {
            streamingEncoder.encodeNullableSerializableElement(serialDescriptor, 37, ActionListInputSerializer, actionList)
        }
        // Closes the structure opened at the start. With every element at its default and defaults
        // off, an empty structure is written, and decoding it yields an empty subtaskId and 37
        // nulls.
        streamingEncoder.endStructure(serialDescriptor)
    }
}
