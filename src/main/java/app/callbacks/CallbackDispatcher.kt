/*
 * Routes callbacks from several libraries to one object whose behaviour is fixed by the integer
 * kind and the object held in target: Android activity results, Adobe event listening and hub
 * dispatch, Facebook dialog completion, Retrofit call outcomes, Compose key mapping, per-index
 * float animation specs and feedback initialisation results. Every callback method switches on
 * kind and casts target to the type its branch needs, so an instance only answers correctly for
 * the interface it was built for. A mismatched pair fails with ClassCastException when the
 * callback fires, not at construction. Both fields are set once by a constructor and never
 * reassigned. Several paths resume a coroutine continuation or call a lambda held in target, which
 * hands the outcome back to the waiting caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.callbacks

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State
import au.com.melmeren.point.BDRemoteConfigError
import auth2.AuthOutput
import auth.AuthResultAwaiter
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.ExtensionEventListener
import com.adobe.marketing.mobile.ExtensionListener
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.analytics.internal.AnalyticsExtension
import com.adobe.marketing.mobile.util.DataReaderException
import com.dorredor.android.click_and_collect.result.ui.CnCSearchResultFragment
import com.dorredor.android.core_models.checkout.payment.PaymentVerificationResult
import com.dorredor.android.list.ui.favourites.FavouritesListFragment
import com.dorredor.android.list.ui.shopping_lists_v2.details.shopping.ShoppingListDetailsFragment
import com.dorredor.android.more.abandonedtrolley.ui.MoreAbandonedFragment
import com.dorredor.android.onboarding.ui.OnboardingActivity
import com.dorredor.android.dortatia.ui.main.MainActivity
import com.dorredor.android.store.search.result.ui.StoreSearchResultFragment
import com.dorredor.android.trolley.ui.order_summary.OrderSummaryFragment
import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment
import com.medallia.digital.mobilesdk.n0_2
import com.medallia.digital.mobilesdk.q0_2
import androidx.compose.foundation.text.KeyCommand as s0_2
import androidx.compose.foundation.text.KeyMapping as t0_2
import feedback.FeedbackInitException
import app.survey.bridge.MedalliaFormManager as FeedbackManager
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listeners.EventCallbackHolder
import app.onboarding2.OnboardingViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import androidx.compose.animation.core.FloatAnimationSpec as c0_2
import androidx.compose.animation.core.FloatSpringSpec as e0_2
import androidx.compose.animation.core.AnimationVector as r_2
import com.facebook.internal.WebDialog.OnCompleteListener as s_2
import app.navigation.delegates.SwitchLambda as y0_2
import app.dratabex.b0_2
import app.dratabex.p_2
import androidx.compose.animation.core.Animations as j0
import com.facebook.internal.NativeProtocol

/**
 * The same kind number means different things per interface: kind 0 is a State-held lambda for
 * activity results, the Analytics extension for b, a per-component spec list for h and a strict
 * non-null body check for onResponse, so a new kind must be checked against every when block that
 * may receive it.
 */
class CallbackDispatcher :
	ActivityResultCallback<Any?>,
	t0_2,
	ExtensionEventListener,
	q0_2,
	c8.e_2<Event>,
	s_2,
	Callback<Any?>,
	j0 {
	// Selects which of the callback behaviours this instance performs; target is what it acts on.
	val kind: Int
	/**
	 * Typed as Any; a wrong runtime type is only detected by the cast inside whichever callback
	 * first uses it.
	 */
	val target: Any

	/**
	 * Accepts any kind; the target must match the branch that kind selects in each callback the
	 * instance is registered for.
	 */
	constructor(kind: Int, target: Any) {
		this.kind = kind
		this.target = target
	}

	/**
	 * The fragment comes first here, so this overload is told apart from the (Int, Any) one by
	 * argument order; in onComplete, kind 0 reports errors back through the activity result and
	 * any other kind forwards the bundle as a success.
	 */
	constructor(fragment: FacebookDialogFragment, kind: Int) {
		this.kind = kind
		this.target = fragment
	}

	/**
	 * Kind 2 makes h return this one spec for every index.
	 */
	constructor(c0: c0_2) {
		kind = 2
		target = c0
	}

	/**
	 * Kind 1 builds a single spring spec from f and f1 with a fixed third argument of 0.01f, which
	 * h then returns for every index.
	 */
	constructor(f: Float, f1: Float) {
		kind = 1
		target = e0_2(f, f1, 0.01f)
	}

	/**
	 * Kind 0 builds one spring spec per component of r, each taking that component's value as the
	 * third argument; a vector of size 3 yields three specs and h(2) returns the last.
	 */
	constructor(f: Float, f1: Float, r: r_2) {
		kind = 0
		target = (0 until r.size).map { index -> e0_2(f, f1, r.get(index)) }
	}

	/**
	 * Casts the result according to kind: ActivityResult for 1, 3, 4, 5 and 8, AuthOutput for 6
	 * and 7, a nullable PaymentVerificationResult for any unlisted kind, while kind 0 passes it on
	 * untouched and kind 2 ignores it.
	 */
	override fun onActivityResult(result: Any?) {
		when (kind) {
			// The lambda is read from the State when the result arrives, so the value stored there
			// at that moment handles it, not the one present at registration.
			0 -> {
				((target as State<*>).value as (Any?) -> Any?).invoke(result)
			}

			1 -> {
				handleActivityResult(result as ActivityResult)
			}

			// Only the awaiter's continuation is resumed, with Unit; if it is null nothing happens
			// and the result is dropped.
			2 -> {
				(target as AuthResultAwaiter).continuation?.resumeWith(Result.success(Unit))
			}

			6, 7 -> {
				handleAuthOutput(result as AuthOutput)
			}

			// Kind 8 has no case of its own in handleActivityResult and reaches its else branch,
			// the store search fragment.
			3, 4, 5, 8 -> {
				handleActivityResult(result as ActivityResult)
			}

			else -> {
				// Any kind not listed above lands here, including negative ones; a null payload
				// means no verification result came back.
				val verificationPayload = result as PaymentVerificationResult?
				if (verificationPayload != null) {
					val viewModel = (target as OrderSummaryFragment).viewModel
					// The handler runs inside a launched coroutine, so this callback returns
					// before onPaymentVerificationResult finishes.
					kotlinx.coroutines.e0_2.k0(viewModel).launch {
						viewModel.onPaymentVerificationResult(verificationPayload)
					}
				} else {
					// No verification result came back, so the pending verification state is cleared.
					val viewModel = (target as OrderSummaryFragment).viewModel
					// update retries its copy until it applies atomically, so a concurrent change
					// to the state is not overwritten.
					viewModel.state.update { it.copy(isPaymentVerificationInProgress = false) }
				}
			}
		}
	}

	/**
	 * Kind 0 handles Analytics extension events by type, kind 1 forwards each event to the
	 * holder's AdobeCallback, and every other kind passes it to the wrapped ExtensionListener.
	 */
	override fun b(event: Event) {
		when (kind) {
			0 -> {
				val extension = target as AnalyticsExtension
				// An event with a null type is dropped; types not listed below fall through the
				// when and are ignored too.
				val eventType = event.d ?: return
				// These aliases are read once per event; the branches below change the objects
				// behind them rather than rebinding them.
				val timers = extension.f
				val api = extension.a
				val state = extension.d
				val properties = extension.c
				val hitDatabase = extension.b
				when (eventType) {
					"com.adobe.eventType.generic.track" -> {
						// The outer when already matched the type, so in effect only the source
						// decides; any other source just logs.
						if (event.d == "com.adobe.eventType.generic.track" &&
							event.c == "com.adobe.eventSource.requestContent"
						) {
							// This n call, with the same two static arguments, recurs before the
							// hit-sending steps of the analytics, acquisition, lifecycle and rules
							// paths and at the start of configuration handling; here it runs even
							// when the data then proves null.
							extension.n(event, f40.t_2.s1(AnalyticsExtension.h, AnalyticsExtension.g))
							val data = event.e
							if (data == null) {
								p_2.a("handleGenericTrackEvent - event data is null or empty.")
								return
							}
							extension.k(event, data)
							return
						}
						p_2.a("handleAnalyticsTrackEvent - Ignoring track event (event is of unexpected type or source).")
					}

					"com.adobe.eventType.analytics" -> {
						// Only requestContent and requestIdentity are handled; any other source,
						// or none, does nothing.
						val source = event.c ?: return
						when (source) {
							"com.adobe.eventSource.requestContent" -> {
								val data = event.e
								// Keys are checked in a fixed priority: clearhitsqueue, then the l
								// check, then getqueuesize, then forcekick, and each earlier match
								// returns; data holding both clearhitsqueue and forcekick only
								// clears the queue.
								if (data != null && !data.isEmpty()) {
									if (data.containsKey("clearhitsqueue")) {
										hitDatabase.e()
										return
									}
									if (AnalyticsExtension.l(data)) {
										extension.n(event, f40.t_2.s1(AnalyticsExtension.h, AnalyticsExtension.g))
										val timestamp = event.c()
										val eventId = event.b
										extension.m(data, timestamp, false, eventId)
										return
									}
									if (data.containsKey("getqueuesize")) {
										// The reported size is the sum of both queues' counts, so
										// 3 waiting in c and 2 in b reports queuesize 5.
										val reorderQueueSize = hitDatabase.b.c()
										val queueSize = hitDatabase.c.c() + reorderQueueSize
										val responseData = kotlinx.coroutines.e0_2.G0(Pair("queuesize", queueSize))
										p_2.a("Dispatching Analytics hit queue size response event with eventdata " + responseData)
										val builder = Event.Builder(
											"QueueSizeValue",
											"com.adobe.eventType.analytics",
											"com.adobe.eventSource.responseContent"
										)
										builder.c(event)
										builder.d(responseData)
										// The response event carries only the single queuesize
										// entry.
										api.e(builder.a())
										return
									}
									if (data.containsKey("forcekick")) {
										hitDatabase.b(true)
									}
									// Data with none of the recognised keys returns here without
									// any effect.
									return
								}
								// Reached for null or empty data; no hit or response is produced
								// then.
								p_2.d(
									"Analytics",
									"AnalyticsExtension",
									"handleAnalyticsRequestContentEvent - Returning early, event data is null or empty."
								)
							}

							"com.adobe.eventSource.requestIdentity" -> {
								val data = event.e
								// Without a vid key the request only runs extension.i with a
								// freshly built shared state.
								if (data != null && data.containsKey("vid")) {
									// Under opt-out the whole request is dropped, including the
									// extension.i call made on the other path.
									if (state.f == MobilePrivacyStatus.OPT_OUT) {
										p_2.a("handleAnalyticsRequestIdentityEvent - Privacy is opted out, ignoring the update visitor identifier request.")
										return
									}
									try {
										// If reading vid throws DataReaderException the request
										// ends before any shared state is built or published.
										properties.a(com.google.crypto.tink.internal.w_2.Q0("vid", event.e))
									} catch (e: DataReaderException) {
										p_2.a("handleAnalyticsRequestIdentityEvent - Failed to parse the visitor identifier to string, ignoring the update visitor identifier request.")
										return
									}
									// One snapshot is built and given to both api.c and
									// extension.i, so both see the same state.
									val sharedState = extension.j()
									api.c(event, sharedState)
									extension.i(event, sharedState)
									return
								}
								extension.i(event, extension.j())
							}
						}
					}

					"com.adobe.eventType.generic.identity" -> {
						if (event.d == "com.adobe.eventType.generic.identity" &&
							event.c == "com.adobe.eventSource.requestReset"
						) {
							// Clears the hit queue, the properties value and two stored keys,
							// drops the two POI entries and five state fields, sets state.b from
							// the event, and only then publishes shared state so it reflects the
							// cleared values.
							p_2.a("handleResetIdentitiesEvent - Resetting all identifiers.")
							hitDatabase.e()
							properties.a(null)
							// properties.a(null) and the properties.a field are different members;
							// the field is used as the store whose keys are erased.
							val dataStore = properties.a as b0_2
							dataStore.e("ADOBEMOBILE_STOREDDEFAULTS_AID")
							dataStore.e("mostRecentHitTimestampSeconds")
							val poiData = state.q
							poiData.remove("a.loc.poi.id")
							poiData.remove("a.loc.poi")
							state.l = null
							state.m = null
							state.n = null
							state.o = null
							state.p = null
							state.b = event.c()
							api.c(event, extension.j())
							return
						}
						p_2.a("handleResetIdentitiesEvent - Ignoring reset event (event is of unexpected type or source).")
					}

					"com.adobe.eventType.acquisition" -> {
						val isAcquisitionType = event.d == "com.adobe.eventType.acquisition"
						// Acquisition events from any other source are ignored without a log line.
						if (isAcquisitionType && event.c == "com.adobe.eventSource.responseContent") {
							extension.n(event, f40.t_2.s1(AnalyticsExtension.h, AnalyticsExtension.g))
							// A missing contextdata entry becomes an empty map, so the referrer
							// path always has a map to merge or send.
							val contextData = com.google.crypto.tink.internal.w_2.n1(
								String::class.java,
								event.e,
								"contextdata",
								emptyMap<String, String>()
							)
							val referrerTimer = timers.a
							// The running flag is read while holding the timer's c monitor.
							val isReferrerTimerRunning = synchronized(referrerTimer.c) { referrerTimer.a }
							if (isReferrerTimerRunning) {
								p_2.a("trackAcquisition - Cancelling referrer timer")
								timers.a.a()
							}
							// When hitDatabase.c already holds hits, the referrer data is merged
							// into the pending hit and no separate AdobeLink hit is sent.
							if (hitDatabase.c.c() > 0) {
								p_2.a("trackAcquisition - Append referrer data to pending hit")
								hitDatabase.c(h7.c_2.REFERRER, contextData)
								return
							}
							// Otherwise REFERRER is passed to hitDatabase.a before the standalone
							// hit is built and sent with event.c() and the false flag.
							hitDatabase.a(h7.c_2.REFERRER)
							p_2.a("trackAcquisition - Sending referrer data as separate tracking hit")
							val hitData = HashMap<String, Any?>()
							hitData["action"] = "AdobeLink"
							hitData["contextdata"] = contextData
							hitData["trackinternal"] = true
							val timestamp = event.c()
							val eventId = event.b
							extension.m(hitData, timestamp, false, eventId)
						}
					}

					"com.adobe.eventType.lifecycle" -> {
						if (event.d == "com.adobe.eventType.lifecycle" &&
							event.c == "com.adobe.eventSource.responseContent"
						) {
							extension.n(event, f40.t_2.s1(AnalyticsExtension.h, AnalyticsExtension.g))
							// A missing lifecyclecontextdata map defaults to null here, unlike the
							// acquisition path, so the event is logged and skipped.
							val lifecycleData = com.google.crypto.tink.internal.w_2.n1(
								String::class.java,
								event.e,
								"lifecyclecontextdata",
								null
							)
							if (lifecycleData == null) {
								p_2.a("trackLifecycle - Failed to track lifecycle event (context data was null or empty)")
								return
							}
							// Working on a copy leaves the event's own map untouched while keys
							// are removed.
							val remaining = HashMap<String, String>(lifecycleData)
							val contextData = HashMap<String, String>()
							// These two values are held back from the lifecycle hit and used only
							// in the crash and session hits below.
							val previousOsVersion = remaining.remove("previousosversion")
							val previousAppId = remaining.remove("previousappid")
							// Lifecycle keys are translated to their Analytics context data names.
							for (entry in h7.b_2.a.entries) {
								// Only non-empty values are renamed; an empty value stays under
								// its original key and is still copied by putAll below.
								val value = remaining[entry.key]
								if (value != null && value.length > 0) {
									contextData[entry.value] = value
									remaining.remove(entry.key)
								}
							}
							// Leftover keys are added after the renamed ones, so a leftover key
							// equal to a translated name replaces the renamed value.
							contextData.putAll(remaining)
							// extension.o gets state.g seconds in milliseconds for an install, so
							// g = 5 gives 5000, and a fixed 500 for a launch; other events skip
							// the call.
							if (contextData.containsKey("a.InstallEvent")) {
								extension.o(TimeUnit.SECONDS.toMillis(state.g.toLong()))
							} else if (contextData.containsKey("a.LaunchEvent")) {
								extension.o(500L)
							}
							// Crash and session hits are built only when state.i and state.d are
							// both true; otherwise a.CrashEvent and a.PrevSessionLength stay in
							// the lifecycle context data.
							if (state.i && state.d) {
								if (contextData.containsKey("a.CrashEvent")) {
									contextData.remove("a.CrashEvent")
									val eventId = event.b
									val crashData = HashMap<String, String>()
									crashData["a.CrashEvent"] = "CrashEvent"
									if (previousOsVersion != null && previousOsVersion.length > 0) {
										crashData["a.OSVersion"] = previousOsVersion
									}
									if (previousAppId != null && previousAppId.length > 0) {
										crashData["a.AppID"] = previousAppId
									}
									val crashHit = HashMap<String, Any?>()
									crashHit["action"] = "Crash"
									crashHit["contextdata"] = crashData
									crashHit["trackinternal"] = true
									// The crash hit is stamped one past the stored
									// mostRecentHitTimestampSeconds, which defaults to 0, so an
									// empty store gives 1 and a stored 1700 gives 1701; true is
									// passed where regular hits pass false.
									extension.m(
										crashHit,
										(properties.a as b0_2).b("mostRecentHitTimestampSeconds", 0L) + 1L,
										true,
										eventId
									)
								}
								if (contextData.containsKey("a.PrevSessionLength")) {
									val previousSessionLength = contextData.remove("a.PrevSessionLength")
									// The pause value is parsed with toLong, so a non-numeric
									// string throws NumberFormatException out of this handler; a
									// missing one counts as 0.
									val pauseTimestamp = remaining.remove("previoussessionpausetimestampmillis")
									val pauseMillis: Long? = if (pauseTimestamp != null) {
										pauseTimestamp.toLong()
									} else {
										null
									}
									val eventId = event.b
									val sessionData = HashMap<String, String>()
									if (previousSessionLength != null) {
										sessionData["a.PrevSessionLength"] = previousSessionLength
									}
									if (previousOsVersion != null && previousOsVersion.length > 0) {
										sessionData["a.OSVersion"] = previousOsVersion
									}
									if (previousAppId != null && previousAppId.length > 0) {
										sessionData["a.AppID"] = previousAppId
									}
									val sessionHit = HashMap<String, Any?>()
									sessionHit["action"] = "SessionInfo"
									sessionHit["contextdata"] = sessionData
									sessionHit["trackinternal"] = true
									val lastHitTimestamp = (properties.a as b0_2).b("mostRecentHitTimestampSeconds", 0L)
									val pauseValue = pauseMillis ?: 0L
									// The session hit takes the later of the stored hit timestamp
									// and the pause value, plus one: stored 100 and pause 250 give
									// 251, stored 300 and pause 250 give 301.
									extension.m(
										sessionHit,
										(if (lastHitTimestamp < pauseValue) pauseValue else lastHitTimestamp) + 1L,
										true,
										eventId
									)
								}
							}
							// As with referrer data, the lifecycle timer is cancelled if running,
							// then the data joins a pending hit or goes out as its own Lifecycle
							// hit.
							val lifecycleTimer = timers.b
							val isLifecycleTimerRunning = synchronized(lifecycleTimer.c) { lifecycleTimer.a }
							if (isLifecycleTimerRunning) {
								p_2.a("trackLifecycle - Cancelling lifecycle timer")
								timers.b.a()
							}
							if (hitDatabase.c.c() > 0) {
								p_2.a("trackLifecycle - Append lifecycle data to pending hit")
								hitDatabase.c(h7.c_2.LIFECYCLE, contextData)
								return
							}
							hitDatabase.a(h7.c_2.LIFECYCLE)
							p_2.a("trackLifecycle - Sending lifecycle data as separate tracking hit")
							val lifecycleHit = HashMap<String, Any?>()
							lifecycleHit["action"] = "Lifecycle"
							lifecycleHit["contextdata"] = contextData
							lifecycleHit["trackinternal"] = true
							val timestamp = event.c()
							val eventId = event.b
							extension.m(lifecycleHit, timestamp, false, eventId)
						}
					}

					"com.adobe.eventType.generic.lifecycle" -> {
						if (event.d == "com.adobe.eventType.generic.lifecycle" &&
							event.c == "com.adobe.eventSource.requestContent"
						) {
							val data = event.e
							val action = if (data != null) data["action"] else null
							// start marks REFERRER and LIFECYCLE, passes LIFECYCLE to
							// hitDatabase.f and schedules a timeout task on the lifecycle timer
							// after 1000 ms; pause cancels both timers, and any other action does
							// nothing.
							if (action == "start") {
								hitDatabase.a(h7.c_2.REFERRER)
								val lifecycleType = h7.c_2.LIFECYCLE
								hitDatabase.a(lifecycleType)
								p_2.a("waitForLifecycleData - Lifecycle timer scheduled with timeout 1000")
								hitDatabase.f(lifecycleType)
								val timeoutHandler = h7.f_2(extension, 1)
								val timeoutTask = h7.l_2(0, timeoutHandler)
								timers.b.b(1000L, timeoutTask)
								return
							}
							if (action == "pause") {
								timers.b.a()
								timers.a.a()
							}
						}
					}

					"com.adobe.eventType.configuration" -> {
						// This n call runs before the privacy check, so it happens for every
						// configuration event whatever the status.
						extension.n(event, f40.t_2.s1(AnalyticsExtension.h, AnalyticsExtension.g))
						val privacyStatus = state.f
						// Opt-out clears the same queue, properties and stored keys as a reset but
						// leaves the state fields and POI data untouched, then publishes shared
						// state.
						if (privacyStatus == MobilePrivacyStatus.OPT_OUT) {
							p_2.a("handleOptOut - Privacy status is opted-out. Queued Analytics hits, stored state data, and properties will be cleared.")
							hitDatabase.e()
							properties.a(null)
							val dataStore = properties.a as b0_2
							dataStore.e("ADOBEMOBILE_STOREDDEFAULTS_AID")
							dataStore.e("mostRecentHitTimestampSeconds")
							api.c(event, extension.j())
							return
						}
						if (privacyStatus == MobilePrivacyStatus.OPT_IN) {
							// Opt-in passes false to hitDatabase.b, where forcekick passes true;
							// any other status changes nothing.
							hitDatabase.b(false)
						}
					}

					"com.adobe.eventType.rulesEngine" -> {
						// A rules event is submitted only if triggeredconsequence is non-empty,
						// its type is exactly "an" and its id passes the same g0 check as the
						// type; each failure logs with the event id and stops.
						val data = event.e
						if (data == null) {
							p_2.c("handleRuleEngineResponse - Event with id %s contained no data, ignoring.", event.b)
							return
						}
						val consequence = com.google.crypto.tink.internal.w_2.n1(
							Any::class.java,
							data,
							"triggeredconsequence",
							null
						)
						if (consequence != null && !consequence.isEmpty()) {
							val consequenceType = com.google.crypto.tink.internal.w_2.l1("type", null, consequence)
							if (p70.k_2.g0(consequenceType)) {
								p_2.c("handleRuleEngineResponse - No consequence type received, ignoring event %s.", event.b)
								return
							}
							if ("an" != consequenceType) {
								p_2.c("handleRuleEngineResponse - Consequence type is not Analytics, ignoring event %s.", event.b)
								return
							}
							if (p70.k_2.g0(com.google.crypto.tink.internal.w_2.l1("id", null, consequence))) {
								p_2.c("handleRuleEngineResponse - Consequence id is missing, ignoring event  %s.", event.b)
								return
							}
							p_2.c(
								"handleRuleEngineResponse - Submitting Rules Engine Track response content event (%s) for processing.",
								event.b
							)
							extension.n(event, f40.t_2.s1(AnalyticsExtension.h, AnalyticsExtension.g))
							// A missing detail map becomes empty, so extension.k always receives a
							// map.
							val consequenceDetail = com.google.crypto.tink.internal.w_2.n1(
								Any::class.java,
								consequence,
								"detail",
								emptyMap<String, Any>()
							)
							extension.k(event, consequenceDetail)
							return
						}
						p_2.c("handleRuleEngineResponse - Missing consequence data, ignoring event %s.", event.b)
					}
				}
			}

			// The holder's callback is cast unchecked, so a callback for another type fails only
			// inside call.
			1 -> {
				((target as EventCallbackHolder).callback as AdobeCallback<Event>).call(event)
			}

			else -> {
				(target as ExtensionListener).b(event)
			}
		}
	}

	/**
	 * Kind 0 reports the outcome, including any error, through the activity result; any other kind
	 * always reports success with the bundle's extras.
	 */
	override fun onComplete(bundle: Bundle?, facebookException: FacebookException?) {
		when (kind) {
			0 -> {
				val fragment = target as FacebookDialogFragment
				val activity = fragment.activity
				// 0 and -1 are Activity.RESULT_CANCELED and Activity.RESULT_OK, so an exception
				// cancels and anything else succeeds.
				val resultCode = if (facebookException != null) 0 else -1
				// A fragment no longer attached to an activity makes activity!! throw before any
				// result is set.
				activity!!.setResult(resultCode, NativeProtocol.createProtocolResultIntent(activity.intent, bundle, facebookException))
				activity.finish()
			}

			else -> {
				val fragment = target as FacebookDialogFragment
				val activity = fragment.activity
				val resultData = Intent()
				// A null bundle is replaced by an empty one, so putExtras always receives a
				// Bundle.
				resultData.putExtras(bundle ?: Bundle())
				activity!!.setResult(-1, resultData)
				activity.finish()
			}
		}
	}

	/**
	 * Kind 0 ignores this callback; any other kind fails the awaiting continuation with
	 * FeedbackInitException, the counterpart of the success resume in onSuccess.
	 */
	override fun d(n0: n0_2) {
		when (kind) {
			0 -> {}
			else -> {
				(target as Continuation<Unit>).resumeWith(Result.failure(FeedbackInitException()))
			}
		}
	}

	/**
	 * Kinds differ in what they hand back: 0 demands a non-null body, 1 allows null, 2 passes the
	 * whole Response even for error codes, and any other kind calls a two-argument lambda instead
	 * of resuming.
	 */
	override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
		when (kind) {
			0 -> {
				if (response.isSuccessful) {
					val body = response.body()
					if (body == null) {
						// Without an Invocation tag on the request this throws from the callback
						// itself and the continuation is never resumed.
						val invocation = call.request().tag(Invocation::class.java)
							?: throw KotlinNullPointerException()
						val method = invocation.method()
						val declaringClass = method.declaringClass
						// The message names the service method's declaring class and method, so
						// the endpoint that returned the empty body can be identified.
						val message = "Response from " + declaringClass.name + "." + method.name +
							" was null but response body type was declared as non-null"
						val e = KotlinNullPointerException(message)
						(target as CancellableContinuation<Any?>).resumeWith(Result.failure(e))
					} else {
						(target as CancellableContinuation<Any?>).resumeWith(Result.success(body))
					}
				} else {
					(target as CancellableContinuation<Any?>).resumeWith(Result.failure(HttpException(response)))
				}
			}

			1 -> {
				if (response.isSuccessful) {
					(target as CancellableContinuation<Any?>).resumeWith(Result.success(response.body()))
				} else {
					(target as CancellableContinuation<Any?>).resumeWith(Result.failure(HttpException(response)))
				}
			}

			// Non-2xx responses are not turned into exceptions here; the caller receives them as a
			// successful Response.
			2 -> {
				(target as CancellableContinuation<Any?>).resumeWith(Result.success(response))
			}

			else -> {
				// The lambda gets (body, null) on success and (null, error) on an HTTP error, the
				// error built from response.message(); a successful empty body arrives as (null,
				// null).
				if (!response.isSuccessful) {
					(target as (Any?, Any?) -> Any?).invoke(null, BDRemoteConfigError(response.message()))
				} else {
					(target as (Any?, Any?) -> Any?).invoke(response.body(), null)
				}
			}
		}
	}

	/**
	 * Kinds 0, 1 and 2 fail their continuation with the thrown value; others report it through the
	 * lambda with t.message.toString(), so a throwable with no message yields the text "null".
	 */
	override fun onFailure(call: Call<Any?>, t: Throwable) {
		when (kind) {
			0, 1, 2 -> {
				(target as CancellableContinuation<Any?>).resumeWith(Result.failure(t))
			}

			else -> {
				(target as (Any?, Any?) -> Any?).invoke(null, BDRemoteConfigError(t.message.toString()))
			}
		}
	}

	/**
	 * Kind 0 runs the event through the rule processors and then delivers it; any other kind hands
	 * it to one extension container's listeners and reports whether it was taken.
	 */
	@Throws(InterruptedException::class, ExecutionException::class)
	override fun g(event: Event): Boolean {
		when (kind) {
			0 -> {
				// Shared holder so the deferred callbacks see the event after rule processing.
				val processed = kotlin.jvm.internal.x_2()
				processed.a = event
				val hub = target as n7.j_2
				// Processors run in queue order and each receives the event returned by the
				// previous executor, so a rule that changes the event affects all later
				// processors.
				for (processor in hub.e as ConcurrentLinkedQueue<m7.c_2>) {
					val current = processed.a as Event
					val module = processor.a
					val api = module.c
					val tokenFinder = p7.e_2(current, api)
					val engine = module.b
					val matchedRules = engine.a(tokenFinder)
					val executor = module.d
					// While module.f is false each event is cached, except a rulesEngine
					// requestReset whose name equals module.a; that one replays the cache, empties
					// it and sets f, after which nothing more is cached.
					if (!module.f) {
						val isRulesEngineType = "com.adobe.eventType.rulesEngine" == current.d
						val cachedEvents = module.e
						if (isRulesEngineType && "com.adobe.eventSource.requestReset" == current.c) {
							val name = com.google.crypto.tink.internal.w_2.l1("name", "", current.e)
							if (module.a == name) {
								// Replays the events cached before the rules were loaded.
								for (cached in cachedEvents as ArrayList<Event>) {
									// Each cached event is matched afresh with its own token
									// finder, and the executor's return value for it is discarded.
									executor.a(cached, engine.a(p7.e_2(cached, api)))
								}
								cachedEvents.clear()
								module.f = true
							} else {
								cachedEvents.add(current)
							}
						} else {
							cachedEvents.add(current)
						}
					}
					// The current event is still executed even when it was cached above.
					processed.a = executor.a(current, matchedRules)
				}

				// Response listeners are only looked at when the processed event has a non-null g;
				// the final processed event, not the original, is passed to each matched
				// listener's p.
				if ((processed.a as Event).g != null) {
					val responseListeners = hub.d
					val matcher = y0_2(18, processed)
					val matchedListeners = ArrayList<Any?>()
					val remover = n7.l_2(matchedListeners, 0, matcher)
					f40.s_2.O0(responseListeners, remover)
					hub.g { for (listener in matchedListeners) (listener as n7.o_2).p.call(processed.a as Event) }
				}

				// Every container in hub.c gets the final processed event through its i.b.
				val extensions = hub.c.values
				for (container in extensions as Collection<n7.m_2>) {
					container.i.b(processed.a as Event)
				}

				// The log line is built only when p_2.a compares at or above DEBUG, and hub.i is
				// given the original event while the text shows the processed one.
				if (p_2.a.compareTo(LoggingMode.DEBUG) >= 0) {
					p_2.a(
						"Dispatched Event #" + hub.i(event) + " to extensions after processing rules - (" +
							processed.a + ")"
					)
				}

				val dispatched = processed.a as Event
				val mask = dispatched.i
				// Recording needs both a non-null mask on the event and a recorder on the hub; a
				// hash of 0 from the data and mask logs "Not Recording" and submits nothing.
				if (mask != null) {
					val recorder = hub.m
					if (recorder != null) {
						val recordCallback = n7.d_2(this, 0, processed)
						val hash = com.adobe.marketing.mobile.internal.util.e_2.c(dispatched.e, mask)
						p_2.a(
							"%s hash(%s) for Event(%s)",
							if (hash == 0L) "Not Recording" else "Recording",
							hash,
							dispatched.b
						)
						if (hash != 0L) {
							o7.b_2.a.submit(n7.g_2(recorder, recordCallback, hash, dispatched))
						}
					}
				}

				// Kind 0 always reports the event as handled.
				return true
			}

			else -> {
				val container = target as n7.m_2
				val extension = container.f
				// A missing extension, or one whose h rejects the event, returns false without
				// touching any listener or container.e.
				if (extension != null && extension.h(event)) {
					for (listener in container.h as ConcurrentLinkedQueue<n7.n_2>) {
						val responseId = event.g
						val source = listener.o
						val type = listener.n
						// An event with a response id g reaches only listeners registered for both
						// wildcards; other events also match listeners whose type and source equal
						// the event's, ignoring case, so "com.adobe.eventType.Analytics" matches a
						// listener for "com.adobe.eventType.analytics", while the wildcard
						// comparisons stay case-sensitive.
						val matches = if (responseId != null) {
							type == "com.adobe.eventType._wildcard_" && source == "com.adobe.eventSource._wildcard_"
						} else {
							type.equals(event.d, ignoreCase = true) && source.equals(event.c, ignoreCase = true) ||
								type == "com.adobe.eventType._wildcard_" && source == "com.adobe.eventSource._wildcard_"
						}

						if (matches) {
							// An exception from one listener is logged and the loop continues with
							// the next.
							try {
								listener.p.b(event)
							} catch (e: Exception) {
								p_2.a("Exception thrown for EventId " + event.b + ". " + e)
							}
						}
					}

					// container.e is set only after every matching listener has run.
					container.e = event
					return true
				}

				return false
			}
		}
	}

	/**
	 * The interface's indexed lookup is answered by h.
	 */
	override fun get(index: Int): c0_2 = h(index)

	/**
	 * Kind 0 indexes the per-component list and throws IndexOutOfBoundsException past its end,
	 * kind 1 returns its single spring spec for any index, and every other kind returns target as
	 * one spec.
	 */
	fun h(i: Int): c0_2 {
		return when (kind) {
			0, 1 -> {
				val value = when (kind) {
					0 -> (target as List<*>)[i] as e0_2
					else -> target as e0_2
				}
				value
			}

			else -> target as c0_2
		}
	}

	/**
	 * The result's contents are never read; each branch only refreshes state on the fragment or
	 * its view model.
	 */
	fun handleActivityResult(result: ActivityResult) {
		when (kind) {
			1 -> {
				val fragment = target as CnCSearchResultFragment
				val context = fragment.context
				// A detached fragment has no context, so the refresh is skipped.
				if (context != null) {
					fragment.locationServiceClient.refreshLocationStatus(context)
				}
			}

			3 -> {
				val viewModel = (target as FavouritesListFragment).viewModel
				viewModel.refreshOnPullSwipe()
			}

			4 -> {
				val viewModel = (target as ShoppingListDetailsFragment).viewModel
				viewModel.onResume()
			}

			5 -> {
				val fragment = target as MoreAbandonedFragment
				val context = fragment.context
				if (context != null) {
					fragment.locationServiceClient.refreshLocationStatus(context)
				}
			}

			else -> {
				// Kind 8 and any other kind not listed above reach this branch.
				val fragment = target as StoreSearchResultFragment
				val context = fragment.context
				if (context != null) {
					fragment.locationServiceClient.refreshLocationStatus(context)
				}
			}
		}
	}

	fun handleAuthOutput(output: AuthOutput) {
		when (kind) {
			6 -> {
				val viewModel = (target as OnboardingActivity).viewModel as OnboardingViewModel
				viewModel.authResultHandler.handle(output.activityResult)
			}

			else -> {
				// Kind 7 and every other kind reach the main activity's handler; both paths pass
				// only output.activityResult.
				val viewModel = (target as MainActivity).viewModel
				viewModel.authResultHandler.handle(output.activityResult)
			}
		}
	}

	override fun map(event: androidx.compose.ui.input.key.KeyEvent): s0_2? = k(event.nativeKeyEvent)

	/**
	 * Kind 0 builds its own command table and returns null when nothing matches, while every other
	 * kind tries the platform table and falls back to target.
	 */
	fun k(event: KeyEvent): s0_2? {
		var s0: s0_2? = null
		when (kind) {
			0 -> {
				// target is a predicate over the key event; it is evaluated again whenever the
				// first test fails, so it can run twice for one event.
				val k = target as (Any?) -> Any?
				if (k.invoke(androidx.compose.ui.input.key.KeyEvent(event)) as Boolean && event.isShiftPressed) {
					// With the predicate true and shift held only f0.g1_2.g maps, to REDO;
					// anything else returns null.
					if (n1.a_2.a(androidx.compose.ui.input.key.a_2.b(event), f0.g1_2.g)) {
						s0 = s0_2.REDO
					}
				} else if (k.invoke(androidx.compose.ui.input.key.KeyEvent(event)) as Boolean) {
					val key = androidx.compose.ui.input.key.a_2.b(event)
					// Without shift the same f0.g1_2.g gives UNDO and f0.g1_2.e gives REDO, and
					// f0.g1_2.q gives COPY here but PASTE in the shift-only table below.
					s0 = if (n1.a_2.a(key, f0.g1_2.b) || n1.a_2.a(key, f0.g1_2.q)) {
						s0_2.COPY
					} else if (n1.a_2.a(key, f0.g1_2.d)) {
						s0_2.PASTE
					} else if (n1.a_2.a(key, f0.g1_2.f)) {
						s0_2.CUT
					} else if (n1.a_2.a(key, f0.g1_2.a)) {
						s0_2.SELECT_ALL
					} else if (n1.a_2.a(key, f0.g1_2.e)) {
						s0_2.REDO
					} else if (n1.a_2.a(key, f0.g1_2.g)) {
						s0_2.UNDO
					} else {
						null
					}
				} else if (!event.isCtrlPressed) {
					s0 = if (event.isShiftPressed) {
						val key = androidx.compose.ui.input.key.a_2.b(event)
						if (n1.a_2.a(key, f0.g1_2.i)) {
							s0_2.SELECT_LEFT_CHAR
						} else if (n1.a_2.a(key, f0.g1_2.j)) {
							s0_2.SELECT_RIGHT_CHAR
						} else if (n1.a_2.a(key, f0.g1_2.k)) {
							s0_2.SELECT_UP
						} else if (n1.a_2.a(key, f0.g1_2.l)) {
							s0_2.SELECT_DOWN
						} else if (n1.a_2.a(key, f0.g1_2.m)) {
							s0_2.SELECT_PAGE_UP
						} else if (n1.a_2.a(key, f0.g1_2.n)) {
							s0_2.SELECT_PAGE_DOWN
						} else if (n1.a_2.a(key, f0.g1_2.o)) {
							s0_2.SELECT_LINE_START
						} else if (n1.a_2.a(key, f0.g1_2.p)) {
							s0_2.SELECT_LINE_END
						} else if (n1.a_2.a(key, f0.g1_2.q)) {
							s0_2.PASTE
						} else {
							null
						}
					} else {
						val key = androidx.compose.ui.input.key.a_2.b(event)
						if (n1.a_2.a(key, f0.g1_2.i)) {
							s0_2.LEFT_CHAR
						} else if (n1.a_2.a(key, f0.g1_2.j)) {
							s0_2.RIGHT_CHAR
						} else if (n1.a_2.a(key, f0.g1_2.k)) {
							s0_2.UP
						} else if (n1.a_2.a(key, f0.g1_2.l)) {
							s0_2.DOWN
						} else if (n1.a_2.a(key, f0.g1_2.m)) {
							s0_2.PAGE_UP
						} else if (n1.a_2.a(key, f0.g1_2.n)) {
							s0_2.PAGE_DOWN
						} else if (n1.a_2.a(key, f0.g1_2.o)) {
							s0_2.LINE_START
						} else if (n1.a_2.a(key, f0.g1_2.p)) {
							s0_2.LINE_END
						} else if (n1.a_2.a(key, f0.g1_2.r)) {
							s0_2.NEW_LINE
						} else if (n1.a_2.a(key, f0.g1_2.s)) {
							s0_2.DELETE_PREV_CHAR
						} else if (n1.a_2.a(key, f0.g1_2.t)) {
							s0_2.DELETE_NEXT_CHAR
						} else if (n1.a_2.a(key, f0.g1_2.u)) {
							s0_2.PASTE
						} else if (n1.a_2.a(key, f0.g1_2.v)) {
							s0_2.CUT
						} else if (n1.a_2.a(key, f0.g1_2.w)) {
							s0_2.COPY
						} else if (n1.a_2.a(key, f0.g1_2.x)) {
							s0_2.TAB
						} else {
							null
						}
					}
				}
				return s0
			}

			else -> {
				// Shift plus ctrl is tested first so those events never reach the ctrl-only table;
				// alt is only consulted when neither ctrl nor shift is held.
				s0 = if (event.isShiftPressed && event.isCtrlPressed) {
					val key = androidx.compose.ui.input.key.a_2.b(event)
					if (n1.a_2.a(key, f0.g1_2.i)) {
						s0_2.SELECT_LEFT_WORD
					} else if (n1.a_2.a(key, f0.g1_2.j)) {
						s0_2.SELECT_RIGHT_WORD
					} else if (n1.a_2.a(key, f0.g1_2.k)) {
						s0_2.SELECT_PREV_PARAGRAPH
					} else if (n1.a_2.a(key, f0.g1_2.l)) {
						s0_2.SELECT_NEXT_PARAGRAPH
					} else {
						null
					}
				} else if (event.isCtrlPressed) {
					val key = androidx.compose.ui.input.key.a_2.b(event)
					if (n1.a_2.a(key, f0.g1_2.i)) {
						s0_2.LEFT_WORD
					} else if (n1.a_2.a(key, f0.g1_2.j)) {
						s0_2.RIGHT_WORD
					} else if (n1.a_2.a(key, f0.g1_2.k)) {
						s0_2.PREV_PARAGRAPH
					} else if (n1.a_2.a(key, f0.g1_2.l)) {
						s0_2.NEXT_PARAGRAPH
					} else if (n1.a_2.a(key, f0.g1_2.c)) {
						// Under ctrl, f0.g1_2.c maps to DELETE_PREV_CHAR while f0.g1_2.s maps to
						// DELETE_PREV_WORD.
						s0_2.DELETE_PREV_CHAR
					} else if (n1.a_2.a(key, f0.g1_2.t)) {
						s0_2.DELETE_NEXT_WORD
					} else if (n1.a_2.a(key, f0.g1_2.s)) {
						s0_2.DELETE_PREV_WORD
					} else if (n1.a_2.a(key, f0.g1_2.h)) {
						s0_2.DESELECT
					} else {
						null
					}
				} else if (event.isShiftPressed) {
					val key = androidx.compose.ui.input.key.a_2.b(event)
					if (n1.a_2.a(key, f0.g1_2.o)) {
						s0_2.SELECT_LINE_LEFT
					} else if (n1.a_2.a(key, f0.g1_2.p)) {
						s0_2.SELECT_LINE_RIGHT
					} else {
						null
					}
				} else if (event.isAltPressed) {
					val key = androidx.compose.ui.input.key.a_2.b(event)
					if (n1.a_2.a(key, f0.g1_2.s)) {
						s0_2.DELETE_FROM_LINE_START
					} else if (n1.a_2.a(key, f0.g1_2.t)) {
						s0_2.DELETE_TO_LINE_END
					} else {
						null
					}
				} else {
					null
				}
				// Falls back to the wrapped mapping when no platform shortcut matched.
				return s0 ?: (target as t0_2).map(androidx.compose.ui.input.key.KeyEvent(event))
			}
		}
	}

	/**
	 * Kind 0 only marks the feedback manager as initialised; other kinds resume the awaiting
	 * continuation with Unit, pairing with the failure path in d.
	 */
	override fun onSuccess() {
		when (kind) {
			0 -> {
				(target as FeedbackManager).initialized = true
			}

			else -> {
				(target as Continuation<Unit>).resumeWith(Result.success(Unit))
			}
		}
	}
}
