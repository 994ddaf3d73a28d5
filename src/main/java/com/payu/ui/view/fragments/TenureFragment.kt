/*
 * Builds one screen from the payment state passed in the fragment arguments and keeps it in sync
 * with two view models. onCreate reads the argument list and state, and onCreateView uses them to
 * choose a layout and create only the input handlers that layout needs. onCreateView then binds
 * the offer toolbar, EMI views and footer views, and registers LiveData observers on the
 * fragment-scoped TenureViewModel and the activity-scoped CheckoutViewModel against the view
 * lifecycle. User actions flow back as view model calls or LiveData writes, which those observers
 * then render. The same instance also fills bottom sheet content through getInflatedView. onCreate
 * must run first, because the view model factory and the EMI and toolbar handlers depend on what
 * it sets.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.w
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selbevo.collectivenew.Activites.ActivityUtils
import com.google.android.gms.measurement.internal.m
import com.payu.base.models.PaymentState
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.EmiTenuresAdapter
import com.payu.ui.model.utils.MultipleClickHandler
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.view.CardTextWatcher
import com.payu.ui.view.fragments.handlers.CardNumContextObserver
import com.payu.ui.view.fragments.handlers.CardNumObserver
import com.payu.ui.view.fragments.handlers.CardNumTenureHandler
import com.payu.ui.view.fragments.handlers.CardTenureClickObserver
import com.payu.ui.view.fragments.handlers.CardTenureHandler
import com.payu.ui.view.fragments.handlers.CardTenureObserver
import com.payu.ui.view.fragments.handlers.EmiTenureContextObserver
import com.payu.ui.view.fragments.handlers.EmiTenureListener
import com.payu.ui.view.fragments.handlers.EmiTenureObserver
import com.payu.ui.view.fragments.handlers.EmiTenuresHandler
import com.payu.ui.view.fragments.handlers.MobileTenureHandler
import com.payu.ui.view.fragments.handlers.MobileTenureObserver
import com.payu.ui.view.fragments.handlers.OfferRemoveClickListener
import com.payu.ui.view.fragments.handlers.PanNumberHandler
import com.payu.ui.view.fragments.handlers.PanObserver
import com.payu.ui.viewmodel.CheckoutViewModel
import com.payu.ui.viewmodel.TenureViewModel
import com.payu.ui.viewmodel.TenureViewModelFactory

import java.util.ArrayList
import java.util.HashMap

/**
 * One instance serves as click listener, checked-change listener and bottom sheet listener.
 * onCreateView registers it on the pay button, transparent overlay, saved-card nudge icon and
 * save-card switch, and onClick and onCheckedChanged tell these apart by view id.
 */
class TenureFragment : androidx.fragment.app.Fragment(), View.OnClickListener, EmiTenureListener, RoundedCornerBottomSheet.OnBottomSheetListener, CompoundButton.OnCheckedChangeListener {
    /**
     * onCreateView creates only the handlers that match paymentState, and the rest stay null, so
     * each later ?.let block for them is skipped. For example, CARD_EMI sets cardNumHandler and
     * cardHandler but leaves tenureHandler, mobileHandler and panHandler null. Only UPI_MOBILE_PAN
     * sets panHandler.
     */
    var tenureHandler                   : MobileTenureHandler?              = null
    var cardHandler                     : CardTenureHandler?                = null
    var cardNumHandler                  : CardNumTenureHandler?             = null
    var emiHandler                      : EmiTenuresHandler?                = null
    /**
     * Created in onCreate with this fragment assigned to its a_2 field. Its view fields are filled
     * only in onCreateView, once a layout has been inflated.
     */
    var offerToolbarHandler             : w?                                = null
    var mobileHandler                   : m?                                = null
    var panHandler                      : PanNumberHandler?                 = null
    var checkoutViewModel               : CheckoutViewModel?                = null
    var viewModel                       : TenureViewModel?                  = null
    var payButton                       : Button?                           = null
    var transparentView                 : View?                             = null
    var saveCardNudgePayButton          : Button?                           = null
    var savedCardNudgeIcon              : ImageView?                        = null
    var saveCardSwitch                  : CheckBox?                         = null
    var switchSaveCardLayout            : RelativeLayout?                   = null
    var continueWithoutSavingText       : TextView?                         = null
    var addCardScrollView               : NestedScrollView?                 = null
    var activityScrollView              : NestedScrollView?                 = null
    var addCardLayout                   : LinearLayout?                     = null
    /**
     * Selects the button set that getInflatedView wires. true shows a single back button that only
     * dismisses the sheet. false shows save-and-pay plus a continue-without-saving link.
     */
    var backMode                        : Boolean                           = false
    var globalLayoutListener            : ViewTreeObserver.OnGlobalLayoutListener?   = null
    /**
     * Starts as an empty list but is replaced in onCreate by the argument value, which can be
     * null. getInflatedView skips the tenure list when it is null or empty.
     */
    var emiList                         : ArrayList<Parcelable?>?           = ArrayList()
    var paymentState                    : PaymentState?                     = null
    var emiSummaryLayout                : RelativeLayout?                   = null
    var processingFeeLayout             : RelativeLayout?                   = null
    var emiSummaryTitle                 : TextView?                         = null
    var processingFeeTitle              : TextView?                         = null
    var siSummaryTitleLayout            : RelativeLayout?                   = null
    var siSummaryTitle                  : TextView?                         = null
    var footerEmiName                   : TextView?                         = null
    var emiIcon                         : ImageView?                        = null
    var tenureList                      : ArrayList<Parcelable?>?           = ArrayList()
    var bottomSheet                     : RoundedCornerBottomSheet?         = null
    /**
     * Built on the first getInflatedView call that has a non-empty emiList, then reused on later
     * calls through setList, so repeated sheet inflations share one adapter.
     */
    var emiTenuresAdapter               : EmiTenuresAdapter?                = null


    companion object {
        const val DEFAULT_MODE : Int = 0
    }

    /**
     * Sets up what onCreateView depends on: emiHandler and offerToolbarHandler are created here
     * whatever the payment state is, and emiList and paymentState are copied out of the arguments.
     * Without arguments the fields keep their defaults, so paymentState stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        emiHandler = EmiTenuresHandler(requireActivity())
        offerToolbarHandler = w().also { it.a_2 = this }
        arguments?.let {
            // getParcelableArrayList returns null when the key is absent, so this can replace the
            // default empty list with null.
            emiList = it.getParcelableArrayList("emiList")
            // The safe cast leaves paymentState null when the value is missing or of another type,
            // and onCreateView then inflates no layout.
            paymentState = it.get("paymentState") as? PaymentState
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Activity scope means every fragment of this activity that asks the provider gets the
        // same CheckoutViewModel instance. With no attached activity the view cannot be built, so
        // an exception is thrown.
        checkoutViewModel = activity?.let { androidx.lifecycle.ViewModelProvider(it).get(CheckoutViewModel::class.java) }
                ?: throw Exception("Invalid Activity")
        // The factory gets the same list and state read in onCreate. The provider is keyed to this
        // fragment, so when a TenureViewModel already exists it is returned as is, and this bundle
        // is not applied again.
        val bundle = HashMap<String, Any?>().apply {
            put("emiList", emiList)
            put("paymentState", paymentState)
        }
        viewModel = androidx.lifecycle.ViewModelProvider(this, TenureViewModelFactory(requireActivity().application, bundle)).get(TenureViewModel::class.java)
        // Each handled payment state picks a layout and the handlers that bind its inputs. Any
        // other state, null included, gives a null view, and the whole inflaterView?.let block
        // below is skipped.
        val inflaterView : View? =
                when(paymentState){
                    PaymentState.MOBILE_CARD_NUM_EMI -> {
                        inflater.inflate(R.layout.fragment_cardnum_mobile_tenure, container, false).apply {
                            cardNumHandler = viewModel?.let { CardNumTenureHandler(it) }
                            cardNumHandler?.initViews(this,false)
                            tenureHandler = viewModel?.let { MobileTenureHandler(it) }
                            tenureHandler?.initViews(this)
                            // The order of calls on mobileHandler, h with the root view and then g
                            // with the context, is the same in all three branches that create it.
                            mobileHandler = viewModel?.let { m(it) }
                            mobileHandler?.h(this)
                            mobileHandler?.g(requireContext())
                        }
                    }
                    PaymentState.CARD_EMI -> {
                        inflater.inflate(R.layout.fragment_card_tenure, container, false).apply {
                            cardNumHandler = viewModel?.let { CardNumTenureHandler(it) }
                            cardNumHandler?.initViews(this,false)
                            cardHandler = viewModel?.let { CardTenureHandler(it) }
                            cardHandler?.initViews(this)
                        }
                    }
                    PaymentState.CARD_MOBILE -> {
                        inflater.inflate(R.layout.fragment_card_mobile_tenure, container, false).apply {
                            cardNumHandler = viewModel?.let { CardNumTenureHandler(it) }
                            cardNumHandler?.initViews(this,false)
                            mobileHandler = viewModel?.let { m(it) }
                            mobileHandler?.h(this)
                            mobileHandler?.g(requireContext())
                            tenureHandler = viewModel?.let { MobileTenureHandler(it) }
                            tenureHandler?.initViews(this)
                            cardHandler = viewModel?.let { CardTenureHandler(it) }
                            cardHandler?.initViews(this)
                        }
                    }
                    PaymentState.UPI_MOBILE_PAN -> {
                        inflater.inflate(R.layout.fragment_mobile_pan_tenure, container, false).apply {
                            mobileHandler = viewModel?.let { m(it) }
                            mobileHandler?.h(this)
                            mobileHandler?.g(requireContext())
                            tenureHandler = viewModel?.let { MobileTenureHandler(it) }
                            tenureHandler?.initViews(this)
                            // PAN input is wired here directly rather than through an initViews
                            // call. The handler receives the edit text, container, label and error
                            // view from this layout.
                            val handler = PanNumberHandler(viewModel)
                            panHandler = handler
                            handler.panEditText = findViewById<EditText>(R.id.etPanNumber)
                            handler.panLayout = findViewById<RelativeLayout>(R.id.rlPanNumber)
                            handler.panLabel = findViewById<TextView>(R.id.tvPanNumberLabel)
                            val panEditText = handler.panEditText
                            if (panEditText != null) {
                                // The watcher is built only when the PAN field exists in the
                                // layout. If it does not, the addTextChangedListener call below is
                                // skipped by its safe call, so no watcher is attached.
                                handler.panTextWatcher = CardTextWatcher(panEditText, 6, '\u0000', handler)
                            }
                            panEditText?.addTextChangedListener(handler.panTextWatcher)
                            handler.panError = findViewById<TextView>(R.id.tvErrorPan)
                        }
                    }
                    PaymentState.CARD_NUM_EMI -> {
                        inflater.inflate(R.layout.fragment_cardnum_tenure, container, false).apply {
                            cardNumHandler = viewModel?.let { CardNumTenureHandler(it) }
                            // CARD_NUM_EMI is the only branch that passes true to initViews. It
                            // also creates no other handlers.
                            cardNumHandler?.initViews(this,true)
                        }
                    }
                    else -> null
                }

        inflaterView?.let {
            // The remove button and the offer details text both get an OfferRemoveClickListener
            // bound to the same toolbar, told apart by the selector argument, 0 or 1.
            offerToolbarHandler?.let { toolbar ->
                toolbar.b = it.findViewById<ConstraintLayout>(R.id.removeOfferToolbar)
                toolbar.c_2 = it.findViewById<TextView>(R.id.tvOfferTitle)
                toolbar.d_2 = it.findViewById<TextView>(R.id.tvOfferDetails)
                toolbar.e_2 = it.findViewById<TextView>(R.id.tvOfferDisc)
                val removeOfferButton = it.findViewById<TextView>(R.id.tvRemoveOfferButton)
                toolbar.f = removeOfferButton
                removeOfferButton?.setOnClickListener(OfferRemoveClickListener(toolbar, 0))
                toolbar.d_2?.setOnClickListener(OfferRemoveClickListener(toolbar, 1))
            }
            // The handler is registered as both the click and the focus listener of the
            // installment row. Its viewModel is assigned only here, so it stays null until a
            // layout has been inflated.
            emiHandler?.let { handler ->
                val tenureViewModel = viewModel
                handler.totalAmountText = it.findViewById<TextView>(R.id.tvTotalAmountDisplay)
                handler.emiTenuresLayout = it.findViewById<RelativeLayout>(R.id.rlEmiTenuresLayout)
                handler.emiInstallmentLayout = it.findViewById<RelativeLayout>(R.id.rlEmiInstallment)
                handler.emiInterestText = it.findViewById<TextView>(R.id.tvEmiInterest)
                handler.selectInstallmentText = it.findViewById<TextView>(R.id.tvSelectInstallment)
                handler.selectEmiInstallmentText = it.findViewById<TextView>(R.id.tvSelectEmiInstallment)
                handler.noCostEmiText = it.findViewById<TextView>(R.id.tvNoCostEmi)
                handler.emiCashBackText = it.findViewById<TextView>(R.id.tvEmiCashBackText)
                handler.emiInstallmentLayout?.setOnClickListener(handler)
                handler.viewModel = tenureViewModel
                handler.emiInstallmentLayout?.setOnFocusChangeListener(handler)
            }
            siSummaryTitleLayout = it.findViewById(R.id.tv_si_summary_title_layout)
            siSummaryTitle = it.findViewById(R.id.tv_si_summary_title)
            emiIcon = it.findViewById(R.id.ivEmiIcon)
            footerEmiName = it.findViewById(R.id.tvFooterEmiName)
            emiSummaryLayout = it.findViewById<RelativeLayout>(R.id.emiSummary)
            processingFeeLayout = it.findViewById<RelativeLayout>(R.id.emiSummaryProcessingFee)
            // Both title views are looked up by the same id, each inside its own container.
            // Searching from the root instead would return the first match for both fields.
            emiSummaryTitle = emiSummaryLayout?.findViewById(R.id.tv_emi_summary_title)
            processingFeeTitle = processingFeeLayout?.findViewById(R.id.tv_emi_summary_title)
            val tvOfferDetails = it.findViewById<TextView>(R.id.tvOfferDetails)
            val tvOfferTitle = it.findViewById<TextView>(R.id.tvOfferTitle)
            payButton = it.findViewById<Button>(R.id.btnPay)
            transparentView = it.findViewById<View>(R.id.transparentView)
            addCardScrollView = it.findViewById<NestedScrollView>(R.id.scrollViewAddCard)
            // Looked up in the activity's layout, not the fragment's, so it is null when the host
            // activity has no such scroll view.
            activityScrollView = activity?.findViewById<NestedScrollView>(R.id.scrollViewActivity)
            addCardLayout = it.findViewById<LinearLayout>(R.id.llAddCard)
            saveCardSwitch = it.findViewById<CheckBox>(R.id.switchSaveCard)
            // Clicks from the pay button, overlay and nudge icon, and changes of the switch, all
            // arrive at this fragment's onClick and onCheckedChanged.
            payButton?.setOnClickListener(this)
            transparentView?.setOnClickListener(this)
            savedCardNudgeIcon = it.findViewById<ImageView>(R.id.ivSavedCardNudge)
            switchSaveCardLayout = it.findViewById<RelativeLayout>(R.id.rlSwitchSaveCard)
            savedCardNudgeIcon?.setOnClickListener(this)
            saveCardSwitch?.setOnCheckedChangeListener(this)
            // Colours come from the SDK configuration through safe calls, so a missing apiLayer or
            // config passes null to ViewUtils. A theme attribute is passed alongside the colour.
            ViewUtils.updateBackgroundColor(requireContext(), payButton, SdkUiInitializer.apiLayer?.config?.primaryColor, R.attr.one_payu_colorPrimary)
            ViewUtils.updateButtonTextColor(payButton, SdkUiInitializer.apiLayer?.config?.baseTextColor)
        }

        // Each LiveData of the two view models is handed to ActivityUtils.observeFragmentN with
        // its own integer selector. Selectors are not in registration order, and offerSection is
        // passed twice, with 26 and 27. A null LiveData property simply skips its registration.
        viewModel?.cardNumber?.let {
            ActivityUtils.observeFragmentN(this, 0, it, viewLifecycleOwner)
        }
        viewModel?.emiTenure?.let {
            ActivityUtils.observeFragmentN(this, 11, it, viewLifecycleOwner)
        }
        viewModel?.scrollToView?.let {
            ActivityUtils.observeFragmentN(this, 21, it, viewLifecycleOwner)
        }
        viewModel?.openRestrictDialog?.let {
            ActivityUtils.observeFragmentN(this, 22, it, viewLifecycleOwner)
        }
        viewModel?.hideRestrictDialog?.let {
            ActivityUtils.observeFragmentN(this, 23, it, viewLifecycleOwner)
        }
        viewModel?.showSiSummary?.let {
            // This observer and the next three are also tied to viewLifecycleOwner.
            ActivityUtils.observeFragmentN(this, 24, it, viewLifecycleOwner)
        }
        viewModel?.showBottomSheet?.let {
            ActivityUtils.observeFragmentN(this, 25, it, viewLifecycleOwner)
        }
        viewModel?.offerSection?.let {
            ActivityUtils.observeFragmentN(this, 26, it, viewLifecycleOwner)
        }
        viewModel?.offerSection?.let {
            ActivityUtils.observeFragmentN(this, 27, it, viewLifecycleOwner)
        }
        viewModel?.emiSummaryVisible?.let {
            ActivityUtils.observeFragmentN(this, 28, it, viewLifecycleOwner)
        }
        viewModel?.showHideEmiInstallment?.let {
            ActivityUtils.observeFragmentN(this, 1, it, viewLifecycleOwner)
        }
        viewModel?.siCheckoutSummary?.let {
            ActivityUtils.observeFragmentN(this, 2, it, viewLifecycleOwner)
        }
        viewModel?.emiCheckoutSummary?.let {
            ActivityUtils.observeFragmentN(this, 3, it, viewLifecycleOwner)
        }
        // Unlike the surrounding calls, these two observe properties of the activity-scoped
        // CheckoutViewModel.
        checkoutViewModel?.enablePayButton?.let {
            ActivityUtils.observeFragmentN(this, 4, it, viewLifecycleOwner)
        }
        checkoutViewModel?.changeOfferView?.let {
            ActivityUtils.observeFragmentN(this, 5, it, viewLifecycleOwner)
        }
        viewModel?.emiSummaryError?.let {
            ActivityUtils.observeFragmentN(this, 6, it, viewLifecycleOwner)
        }
        viewModel?.showSiSummaryTitleLayout?.let {
            ActivityUtils.observeFragmentN(this, 7, it, viewLifecycleOwner)
        }
        viewModel?.showSiFooterLayout?.let {
            ActivityUtils.observeFragmentN(this, 8, it, viewLifecycleOwner)
        }
        viewModel?.showPaymentButton?.let {
            ActivityUtils.observeFragmentN(this, 9, it, viewLifecycleOwner)
        }
        viewModel?.showSaveCardSwitch?.let {
            ActivityUtils.observeFragmentN(this, 10, it, viewLifecycleOwner)
        }
        viewModel?.siSummaryTitle?.let {
            ActivityUtils.observeFragmentN(this, 12, it, viewLifecycleOwner)
        }
        viewModel?.hideShowTopView?.let {
            ActivityUtils.observeFragmentN(this, 13, it, viewLifecycleOwner)
        }
        viewModel?.showTransparentView?.let {
            ActivityUtils.observeFragmentN(this, 14, it, viewLifecycleOwner)
        }
        viewModel?.emiTenureSummary?.let {
            ActivityUtils.observeFragmentN(this, 15, it, viewLifecycleOwner)
        }
        viewModel?.emiBreakdownUpdated?.let {
            ActivityUtils.observeFragmentN(this, 16, it, viewLifecycleOwner)
        }
        viewModel?.saveCardNudgeClicked?.let {
            ActivityUtils.observeFragmentN(this, 17, it, viewLifecycleOwner)
        }
        viewModel?.nudgeOffers?.let {
            ActivityUtils.observeFragmentN(this, 18, it, viewLifecycleOwner)
        }
        viewModel?.saveCardNudgeOffers?.let {
            ActivityUtils.observeFragmentN(this, 19, it, viewLifecycleOwner)
        }
        viewModel?.offerItemClicked?.let {
            ActivityUtils.observeFragmentN(this, 20, it, viewLifecycleOwner)
        }
        // Runs only when cardHandler exists, which is for CARD_EMI and CARD_MOBILE. The LiveData
        // are taken from the handler's own viewModel, and each observer is told apart by its
        // integer selector.
        cardHandler?.let{ handler ->
            val activity = requireActivity()
            val cardViewModel = handler.viewModel
            // Card tenure observers use this fragment's view lifecycle as owner.
            cardViewModel.cardTenureEligibility.observe(viewLifecycleOwner, CardTenureObserver(activity, handler, 0))
            cardViewModel.cardTenureError.observe(viewLifecycleOwner, CardTenureObserver(activity, handler, 1))
            cardViewModel.cardTenureEnabled.observe(viewLifecycleOwner, CardTenureClickObserver(handler, 0))
            cardViewModel.cardTenureValid.observe(viewLifecycleOwner, CardTenureClickObserver(handler, 1))
            cardViewModel.cardTenureIcon.observe(viewLifecycleOwner, CardTenureClickObserver(handler, 2))
            cardViewModel.cardTenureDetails.observe(viewLifecycleOwner, CardTenureObserver(activity, handler, 2))
            cardViewModel.cardTenureMessage.observe(viewLifecycleOwner, CardTenureObserver(activity, handler, 3))
            cardViewModel.showProgress.observe(viewLifecycleOwner, CardTenureClickObserver(handler, 3))
            cardViewModel.cardEligibilityError.observe(viewLifecycleOwner, CardTenureObserver(activity, handler, 4))
            cardViewModel.cardEligibilityMessage.observe(viewLifecycleOwner, CardTenureObserver(activity, handler, 5))
            cardViewModel.dismissBottomSheet.observe(viewLifecycleOwner, androidx.core.view.i(21))
        }
        // Everything in this block needs a non-null viewModel.
        viewModel?.let { tenureViewModel ->
            cardNumHandler?.let { handler ->
                val context = requireContext()
                val cardNumViewModel = handler.viewModel
                // All card-number observers share this fragment's view lifecycle as owner.
                val owner = viewLifecycleOwner
                cardNumViewModel.cardNumberText.observe(owner, CardNumObserver(handler, 0))
                cardNumViewModel.cardNumberIcon.observe(owner, CardNumContextObserver(handler, context, 0))
                cardNumViewModel.cardNumberError.observe(owner, CardNumObserver(handler, 1))
                cardNumViewModel.cardNumberFocus.observe(owner, CardNumObserver(handler, 2))
                // The argument order (context, handler) differs from the other
                // CardNumContextObserver calls, which selects a different constructor.
                cardNumViewModel.cardNumberHint.observe(owner, CardNumContextObserver(context, handler))
                cardNumViewModel.showProgress.observe(owner, CardNumObserver(handler, 3))
                cardNumViewModel.cardNumberValid.observe(owner, CardNumObserver(handler, 4))
                cardNumViewModel.cardNumberMessage.observe(owner, CardNumContextObserver(handler, context, 2))
            }
            // emiTenureList, selectedTenure and emiInterest each get two observers with different
            // selectors, so both run on every change of that LiveData. showSiSummary is observed
            // here as well as through observeFragmentN.
            emiHandler?.let { handler ->
                val context = requireContext()
                val emiTenureList = tenureViewModel.emiTenureList
                emiTenureList?.observe(viewLifecycleOwner, EmiTenureObserver(handler, 0))
                // This call and the emiInstallmentAmount one below pass context and handler in
                // opposite orders, which selects different EmiTenureContextObserver constructors.
                tenureViewModel.totalAmount?.observe(viewLifecycleOwner, EmiTenureContextObserver(context, handler))
                val selectedTenure = tenureViewModel.selectedTenure
                selectedTenure?.observe(viewLifecycleOwner, EmiTenureObserver(handler, 2))
                val emiInterest = tenureViewModel.emiInterest
                emiInterest?.observe(viewLifecycleOwner, EmiTenureObserver(handler, 3))
                tenureViewModel.noCostEmi?.observe(viewLifecycleOwner, EmiTenureObserver(handler, 4))
                tenureViewModel.showSiSummary?.observe(viewLifecycleOwner, EmiTenureObserver(handler, 5))
                tenureViewModel.emiCashback?.observe(viewLifecycleOwner, EmiTenureObserver(handler, 6))
                emiInterest?.observe(viewLifecycleOwner, EmiTenureObserver(handler, 7))
                selectedTenure?.observe(viewLifecycleOwner, EmiTenureObserver(handler, 8))
                emiTenureList?.observe(viewLifecycleOwner, EmiTenureObserver(handler, 9))
                tenureViewModel.emiInstallmentAmount?.observe(viewLifecycleOwner, EmiTenureContextObserver(handler, context))
                tenureViewModel.emiTenuresVisible?.observe(viewLifecycleOwner, EmiTenureObserver(handler, 1))
            }
            checkoutViewModel?.let { checkout ->
                offerToolbarHandler?.let { toolbar ->
                    val context = requireContext()
                    // changeOfferView also has an observer on viewLifecycleOwner above. This
                    // second one drives the offer toolbar.
                    checkout.changeOfferView.observe(viewLifecycleOwner,
                            androidx.privacysandbox.ads.adservices.java.internal.a(12, toolbar, context))
                }
            }
        }
        // Set up only for MOBILE_CARD_NUM_EMI, CARD_MOBILE and UPI_MOBILE_PAN, the states that
        // create tenureHandler.
        tenureHandler?.let{ handler ->
            val mobileViewModel = handler.viewModel
            val owner = viewLifecycleOwner
            mobileViewModel.mobileEligibility.observe(owner, MobileTenureObserver(handler, 0))
            mobileViewModel.mobileNumberError.observe(owner, MobileTenureObserver(handler, 1))
        }

        // Runs only for UPI_MOBILE_PAN. The handler was built from the nullable viewModel, so each
        // LiveData is reached through safe calls.
        panHandler?.let{ handler ->
            val context = requireContext()
            val panViewModel = handler.viewModel
            panViewModel?.panError?.observe(viewLifecycleOwner, PanObserver(handler, 0))
            panViewModel?.panValid?.observe(viewLifecycleOwner, PanObserver(handler, 1))
            panViewModel?.panEligibility?.observe(viewLifecycleOwner,
                    androidx.privacysandbox.ads.adservices.java.internal.a(13, handler, context))
        }
        // Null when paymentState matched no branch.
        return inflaterView
    }

    /**
     * Does nothing while bottomSheet is null.
     */
    override fun handleBottomSheetClose() {
        bottomSheet?.dismiss()
    }

    override fun bottomSheetAttach() {

    }

    override fun bottomSheetDetach() {

    }

    /**
     * Receives the content view of a bottom sheet and wires whatever it contains. All lookups are
     * by id and yield null when the id is missing, so one method serves both the tenure list sheet
     * and the save-card nudge sheet. The close icon uses the bottomSheet parameter, not the field.
     */
    override fun getInflatedView(view: View?, bottomSheet: RoundedCornerBottomSheet?) {
        // Skipped when emiList is null or empty, leaving any tenure RecyclerView in the sheet
        // without an adapter.
        emiList?.takeIf { it.isNotEmpty() }?.let { it ->
            val rvEmiTenures = view?.findViewById<RecyclerView>(R.id.rvEmiTenures)
            view?.findViewById<ImageView>(R.id.ivCloseIcon)?.setOnClickListener { bottomSheet?.dismiss() }
            rvEmiTenures?.layoutManager = LinearLayoutManager(context)
            // When the adapter is null the safe call yields null and the elvis branch creates it.
            // Otherwise the existing adapter just gets the current list.
            emiTenuresAdapter?.setList(emiList) ?: kotlin.run {
                emiTenuresAdapter = EmiTenuresAdapter(context, emiList, viewModel)
            }
            rvEmiTenures?.adapter = emiTenuresAdapter
        }
        saveCardNudgePayButton = view?.findViewById<Button>(R.id.btnSaveCardNudgePayNow)
        continueWithoutSavingText = view?.findViewById<TextView>(R.id.tvContinueWithoutSaving)
        // The nudge button's text and click action both depend on backMode. In back mode the
        // continue link is hidden and nothing is wired to it.
        if(backMode){
            saveCardNudgePayButton?.text = resources.getString(R.string.payu_back)
            continueWithoutSavingText?.visibility = View.GONE
            saveCardNudgePayButton?.setOnClickListener {
                viewModel?.dismissBottomSheet?.setValue(true)
            }
        }else{
            saveCardNudgePayButton?.text = resources.getString(R.string.payu_save_card_and_pay)
            saveCardNudgePayButton?.setOnClickListener {
                viewModel?.saveCardNudgeClicked?.setValue(true)
                // showBottomSheet held the nudge layout id set in onClick. Resetting it to null
                // means the stored value no longer names a layout.
                viewModel?.showBottomSheet?.setValue(null)
            }
            // Writes the same two values as save-and-pay, and also shows the transparent overlay
            // and requests dismissal of the sheet.
            continueWithoutSavingText?.setOnClickListener {
                viewModel?.showTransparentView?.setValue(true)
                viewModel?.dismissBottomSheet?.setValue(true)
                viewModel?.saveCardNudgeClicked?.setValue(true)
                viewModel?.showBottomSheet?.setValue(null)
            }
        }
    }

    /**
     * Reacts only to the save-card switch. CompoundButton calls this on any state change,
     * including ones made in code, so a snackbar follows every change. The choice is then written
     * to cardOption.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(buttonView?.id){
            R.id.switchSaveCard -> {
                if(!isChecked){
                    ViewUtils.showSnackBar(resources.getString(R.string.payu_this_card_will_not_be_saved), R.drawable.payu_cards_placeholder, activity)
                }else{
                    ViewUtils.showSnackBar(resources.getString(R.string.payu_this_card_will_be_saved), R.drawable.payu_cards_placeholder, activity)
                }
                viewModel?.cardOption?.setShouldSaveCard(isChecked)
            }
        }
    }

    override fun onClick(view: View?) {
        val id: Int? = view?.id
        when (id) {
            R.id.btnPay -> {
                // The payment path runs only when MultipleClickHandler.isSafeOnClickListener()
                // returns true. The remove-offer branch below passes 2000L instead of using the
                // default.
                if(MultipleClickHandler.isSafeOnClickListener()){
                    ViewUtils.hideSoftKeyboard(requireActivity())
                    // The switch value is written to cardOption before the visibility check. So
                    // even the early-return path leaves cardOption holding false.
                    saveCardSwitch?.let {
                        val isChecked = it.isChecked
                        viewModel?.cardOption?.setShouldSaveCard(isChecked)
                    }
                    // Payment stops at onSaveCardUnchecked only when the switch row is VISIBLE and
                    // unchecked. A hidden row goes straight to makePayment, and so does a layout
                    // without the switch, because null == false is false.
                    if(switchSaveCardLayout?.visibility == View.VISIBLE){
                        if(saveCardSwitch?.isChecked == false){
                            viewModel?.onSaveCardUnchecked()
                            return
                        }
                    }
                    viewModel?.makePayment()
                }
            }
            // All three writes go to the tenure view model. The bottom sheet request carries the
            // nudge layout id, which the nudge buttons in getInflatedView later reset to null.
            R.id.ivSavedCardNudge -> {
                viewModel?.saveCardNudgeClicked?.setValue(true)
                viewModel?.saveCardNudgeOffers?.setValue(true)
                viewModel?.showBottomSheet?.setValue(R.layout.save_card_nudge_bottomsheet)
            }
            // Tapping the overlay hides it and requests dismissal of any open sheet.
            R.id.transparentView -> {
                viewModel?.showTransparentView?.setValue(false)
                viewModel?.dismissBottomSheet?.setValue(true)
            }

            // Guarded with a 2000 ms argument. The change-offer view on the checkout model is
            // hidden first, then the offer is removed and the offer view refreshed with false.
            R.id.tvRemoveOfferButton -> {
                if(MultipleClickHandler.isSafeOnClickListener(2000L)){
                    checkoutViewModel?.showChangeOfferView(false)
                    viewModel?.removeOffer()
                    viewModel?.refreshOfferView(false)
                }
            }
            // Only asks the activity-scoped checkout model to show offer details, and changes
            // nothing on the tenure view model.
            R.id.tvOfferDetails ->{
                checkoutViewModel?.showOfferDetails(true)
            }
        }
    }
}
