/*
 * Holds the list-properties screen state and its one-off effects. The state lives in a
 * MutableStateFlow seeded with an empty name, colour index 0 and the plain hint; effects are sent
 * over a channel that the screen reads as the announcements flow. onAction hands each action to a
 * coroutine, validateName rewrites the hint from the current name, and emitAnnounceError sends an
 * AnnounceError matching whatever error the state now shows.
 */
package app.listproperties;

import androidx.lifecycle.ViewModel;

import app.analytics.products.ErrorDisplayTracker;
import kotlin.coroutines.Continuation;
import app.coroutine4.ShoppingListFetcher;
import kotlin.Unit;
import app.shopping.flow.IndexedFlow;
import app.task.MissingFieldThrower;
import app.ui.support.AppHelper;

import kotlinx.coroutines.channels.Channel;

import channels.ChannelFactory;

import kotlin.collections.EmptyList;

import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import app.crashlytics.report.BannerContentKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import listflow.ShoppingListQuery;

import text.StringUtils;

public final class ListPropertiesViewModel extends ViewModel {

  public final ErrorDisplayTracker listsAnalytics;

  public final ShoppingListFetcher createShoppingList;

  public final MutableStateFlow uiState;

  /**
   * Same flow object as uiState.
   */
  public final MutableStateFlow state;

  public final Flow announcements;

  public final Channel announceChannel;

  /**
   * Current name text kept outside the state; validateName reads this field rather than uiState's
   * listName.
   */
  public String listName;

  public boolean nameEdited;

  public int selectedIndex;

  public ListPropertiesViewModel(
    ShoppingListQuery getShoppingLists,
    ShoppingListFetcher createShoppingList,
    ErrorDisplayTracker listsAnalytics) {
    super();
    z0_2.r("getShoppingLists", getShoppingLists);
    z0_2.r("createShoppingList", createShoppingList);
    z0_2.r("listsAnalytics", listsAnalytics);
    this.createShoppingList = createShoppingList;
    this.listsAnalytics = listsAnalytics;
    MutableStateFlow stateFlow = r4_2.b(new ListPropertiesState("", 0, false, HintType.HINT, HintColour.NORMAL, null));
    this.uiState = stateFlow;
    this.state = stateFlow;
    Channel channel = ChannelFactory.createChannel(0, null, 7);
    this.announceChannel = channel;
    // announcements reads from the same channel that emitAnnounceError sends to.
    this.announcements = MissingFieldThrower.receiveAsFlow(channel);
    this.listName = "";
    MissingFieldThrower.stateIn(
      new IndexedFlow(getShoppingLists.observeShoppingLists(), 13),
      kotlinx.coroutines.e0_2.k0(this),
      AppHelper.zeroSource,
      EmptyList.INSTANCE);
  }

  /**
   * Each call hands the action to a new CreateListCoroutine started through BannerContentKt.launch and
   * returns without waiting for it.
   */
  public final void onAction(ListPropertiesAction action) {
    BannerContentKt.launch(
      kotlinx.coroutines.e0_2.k0(this), null, null, new CreateListCoroutine(action, this), 3);
  }

  /** Checks if the list name input isn't left blank and updates the hint accordingly.
   *  @return A boolean which is true if the list name is not blank, and false if the list name
   *          is blank.*/
  public static final boolean validateName(ListPropertiesViewModel viewModel) {
    boolean isValid;
    if (StringUtils.isBlank(viewModel.listName)) {
      MutableStateFlow stateFlow = viewModel.uiState;
      // Mask 38 keeps colourIndex, isLoading and error from the current state, so the 0, false and
      // null passed here are ignored; only the name, hint type and hint colour change. A blank
      // name such as "  " gets ERROR_EMPTY with the error colour.
      stateFlow.setValue(ListPropertiesState.copy$default(
        (ListPropertiesState) stateFlow.getValue(),
        viewModel.listName,
        0,
        false,
        HintType.ERROR_EMPTY,
        HintColour.ERROR,
        null,
        38));
      isValid = false;
    } else {
      // A non-blank name restores the plain hint, clearing an earlier ERROR_EMPTY.
      MutableStateFlow stateFlow = viewModel.uiState;
      stateFlow.setValue(ListPropertiesState.copy$default(
        (ListPropertiesState) stateFlow.getValue(),
        viewModel.listName,
        0,
        false,
        HintType.HINT,
        HintColour.NORMAL,
        null,
        38));
      isValid = true;
    }
    return isValid;
  }

  /** Sends an AnnounceError effect for the error currently shown on screen, if any. */
  public static final Object emitAnnounceError(ListPropertiesViewModel viewModel, Continuation $completion) {
    AnnounceErrorType errorType;
    ListPropertiesState state = (ListPropertiesState)viewModel.uiState.getValue();
    // An empty-name hint wins over any create error; for example hintType ERROR_EMPTY with error
    // NO_NETWORK announces ERROR_EMPTY.
    if (state.hintType == HintType.ERROR_EMPTY) {
      errorType = AnnounceErrorType.ERROR_EMPTY;
    } else {
      if (state.error == CreateErrorReason.NO_NETWORK) {
        errorType = AnnounceErrorType.ERROR_NO_NETWORK;
      } else {
        if (state.error == CreateErrorReason.LISTS_LIMIT_REACHED) {
          errorType = AnnounceErrorType.ERROR_LISTS_LIMIT_REACHED;
        } else {
          if (state.error == CreateErrorReason.ON_CREATE) {
            errorType = AnnounceErrorType.ERROR_ON_CREATE;
          } else {
            errorType = null;
          }
        }
      }
    }
    // With no error shown, nothing is sent and the method returns Unit at once.
    if (errorType != null) {
      Object e = viewModel.announceChannel.send(new AnnounceError(errorType), $completion);
      // If send suspends, COROUTINE_SUSPENDED is passed up so the caller's coroutine waits until
      // the channel accepts the effect.
      if (e == CoroutineSingletons.COROUTINE_SUSPENDED) {
        return e;
      }
    }
    return Unit.INSTANCE;
  }
}
