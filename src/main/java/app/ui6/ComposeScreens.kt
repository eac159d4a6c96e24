/*
 * Builds the Compose UI of a user profile screen and a few helpers it uses. UserProfileContent
 * collects the component's state and hands it to a scaffold. StateContent then shows ItemContent
 * for a loaded profile or DisplayMessage for an empty one, and user actions return as events
 * through the component's sendEvent. DateSelectionSection keeps a local flag that opens
 * DatePickerDialog, and it turns the dialog's epoch-millisecond result into an Instant.
 * obtainViewModel resolves a ViewModel from a store owner.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog as MaterialDatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.image.ImageViewer
import app.image.ImageViewerStyle
import app.profile.ProfileState
import app.scaffold.ScreenScaffold
import app.settings.SettingsCard
import app.settings.SettingsItem
import app.settings.SettingsScope
import app.settings.SettingsSectionHeader
import app.theme.getStringResource
import app.theme.resolveRenderer
import app.theme.resolveTcProvider
import kotlin.reflect.KClass
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Lower bound of the years the date picker offers.
 */
private const val DEFAULT_YEAR = 1900

@Composable
fun DisplayMessage(contentPadding: PaddingValues) {
    // Fills only the width; the scaffold's contentPadding and the fixed 16dp inside it add up.
    Column(
        modifier =
            Modifier
                .fillMaxWidth(1f)
                .padding(contentPadding)
                .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = getStringResource(2131820649),
            color = resolveTcProvider().textColor,
            style = resolveRenderer().bodyStyle,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(
    initialDate: Instant?,
    onDismiss: () -> Unit,
    onConfirm: (Long?) -> Unit,
) {
    // Selectable years run from DEFAULT_YEAR up to the current year.
    val currentYear = remember { Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).year }
    // The initial selection and year range are read when the state is first created, and
    // rememberDatePickerState keeps that state across recompositions, so a later change of
    // initialDate does not move the selection.
    val datePickerState =
        rememberDatePickerState(
            initialSelectedDateMillis = initialDate?.toEpochMilliseconds(),
            yearRange = DEFAULT_YEAR..currentYear,
        )

    // Confirming passes the picked millis to onConfirm, or null when no day is selected, and then
    // calls onDismiss, so the caller closes the dialog only after it has the value; dismissing
    // only calls onDismiss.
    MaterialDatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onConfirm(datePickerState.selectedDateMillis)
                    onDismiss()
                },
            ) {
                // Invokes the label object through its operator invoke, passing the button's
                // RowScope.
                TextButtonLabel.PrimaryButton(this)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                TextButtonLabel.SecondaryButton(this)
            }
        },
    ) {
        DatePicker(state = datePickerState)
    }
}

@Composable
fun SettingsScope.DateSelectionSection(
    initialDate: Instant?,
    onUpdate: (Instant?) -> Unit,
) {
    var isDatePickerVisible by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    SettingsSectionHeader(getStringResource(2131820644))
    SettingsItem {
        DateValueRow(initialDate) {
            // Drops focus from whatever element holds it before the dialog is shown.
            focusManager.clearFocus()
            isDatePickerVisible = true
        }
    }

    if (isDatePickerVisible) {
        // This callback only resets the flag, so it needs no remember key.
        val onDateSelectionClicked: () -> Unit = remember { { isDatePickerVisible = false } }
        // Rebuilt only when onUpdate changes; null millis stays null, and any other value becomes
        // an Instant, so 0L yields the epoch instant.
        val onDateSelectedStable: (Long?) -> Unit =
            remember(onUpdate) {
                { millis -> onUpdate(millis?.let { Instant.fromEpochMilliseconds(it) }) }
            }

        DatePickerDialog(
            initialDate,
            onDateSelectionClicked,
            onDateSelectedStable,
        )
    }
}

@Composable
fun UserProfileContent(component: DefaultUserProfileComponent, modifier: Modifier) {
    // The top bar receives the State object, while the content reads value here, so this
    // composable recomposes on each new ProfileState.
    val state = component.state.collectAsState()
    // Remembered per component, so the top bar gets the same function reference across
    // recompositions.
    val onEvent = remember(component) { component::sendEvent }
    val focusManager = LocalFocusManager.current

    ScreenScaffold(
        modifier = modifier,
        topBar = { ProfileTopBar(component, onEvent, focusManager, state) },
    ) { padding ->
        StateContent(state.value, padding, component::sendEvent)
    }
}

@Composable
fun ItemContent(
    state: ProfileState.Loaded,
    contentPadding: PaddingValues,
    onClick: (UserProfileComponent.Event) -> Unit,
    modifier: Modifier,
) {
    // Modifiers before verticalScroll wrap the scrolling area, so the IME inset and the scaffold
    // padding stay fixed while only the sections scroll.
    SettingsCard(
        modifier =
            modifier
                .fillMaxWidth(1f)
                .imePadding()
                .padding(contentPadding)
                .verticalScroll(rememberScrollState()),
        contentPadding = PaddingValues(12.dp),
    ) {
        ProfileSections(state, onClick)
    }
}

@Composable
fun SettingsScope.DetailsContent(
    item: String,
    detail: String,
    onClick: (UserProfileComponent.Event) -> Unit,
) {
    val titleText = getStringResource(2131820650)

    SettingsSectionHeader(titleText)

    SettingsItem { PrimaryFieldRow(item, onClick) }
    SettingsItem { SecondaryFieldRow(detail, onClick) }
}

@Composable
fun MessageCard(
    source: String,
    modifier: Modifier = Modifier,
) {
    // Takes all the space offered and centers the image in it; source and a string resource go to
    // ImageViewer unchanged.
    Box(
        modifier = modifier.fillMaxSize(1f),
        contentAlignment = Alignment.Center,
    ) {
        ImageViewer(
            source,
            getStringResource(2131820651),
            style = ImageViewerStyle.Secondary,
        )
    }
}

@Composable
fun StateContent(
    state: ProfileState,
    contentPadding: PaddingValues,
    onClick: (UserProfileComponent.Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier reaches only the Loaded branch; DisplayMessage receives just the padding.
    when (state) {
        is ProfileState.Loaded -> ItemContent(state, contentPadding, onClick, modifier)
        is ProfileState.Empty -> DisplayMessage(contentPadding)
    }
}

@Composable
fun <T : ViewModel> obtainViewModel(
    modelClass: KClass<T>,
    viewModelStoreOwner: ViewModelStoreOwner,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): T {
    // The factory is chosen in this order: an explicit factory with the extras, then the owner's
    // default factory with the extras, and otherwise a provider built from the owner alone, which
    // does not take these extras.
    val provider =
        if (factory != null) {
            ViewModelProvider.create(viewModelStoreOwner.viewModelStore, factory, extras)
        } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider.create(
                viewModelStoreOwner.viewModelStore,
                viewModelStoreOwner.defaultViewModelProviderFactory,
                extras,
            )
        } else {
            ViewModelProvider.create(viewModelStoreOwner)
        }
    // A non-null key lets several instances of one class live in the same store; without a key the
    // provider keys the instance by class, so repeated calls return the same stored instance.
    return if (key != null) {
        provider.get(key, modelClass)
    } else {
        provider.get(modelClass)
    }
}
