/*
 * Loads the product named by productId and builds its page, including option views made in code
 * from the answer. onViewCreated creates the presenter, binds it and starts loadData. Inside
 * HomeActivity it also wires search and a back callback. showProductDetails binds the model, sets
 * the adapters and calls showOptions. Each option view there adds a reader closure to
 * selectionReaders, and updateSelection runs every reader into a fresh JSONObject that becomes
 * presenter.productParamsJSON. selectionReaders, attributeSwatchLists and arFields are shared
 * state, and showOptions clears them together so a second answer rebuilds the options without
 * duplicates.
 */
package app.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdditionalInfoAdapter
import app.adapter.AttributeSwatchAdapter
import app.adapter.HorizontalProductAdapter
import app.adapter.ProductImagePagerAdapter
import app.adapter.ProductReviewListAdapter
import app.ar.scene.MeasurementActivity
import app.checkout.SessionUtils
import app.databinding2.ArFormBinding
import app.databinding2.BundleOptionBinding
import app.databinding2.DropdownBundleOptionBinding
import app.databinding2.ProductDetailsBinding
import app.databinding2.RelativeLayoutBinding
import app.model.item.SelectableItem
import app.ui.dialogs.ProductDetailsPresenter
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.product.Attribute
import com.lorvilia.mobikul.models.product.ProductCustomOption
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel
import com.lorvilia.mobikul.models.product.ProductTileData
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import unnamed.QuantityStepClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The product page: loads the product named by the "productId" argument from the shop server and
 * shows it, with its gallery, options, quantity, buy bar, wish list, alerts, sections and related
 * products. It runs inside HomeActivity and inside ProductDetailsActivity.
 */
class ProductAttributeHost : Fragment() {

    companion object {
        /** The first request code of the AR measurements; each AR field takes the next. */
        const val AR_MEASURE_REQUEST = 1012
    }

    /**
     * Assigned in onCreateView. Every option builder adds its views to containers of this binding.
     */
    lateinit var binding: ProductDetailsBinding
    /**
     * Assigned in onViewCreated. updateSelection and onRequestPermissionsResult use it, so they
     * must not run before that.
     */
    lateinit var presenter: ProductDetailsPresenter

    /** The binding under the other names the page's listeners use. */
    fun binding() = binding
    /**
     * The same binding object as binding.
     */
    val mContentViewBinding get() = binding
    val contentViewBinding get() = binding
    fun getContentBinding() = binding

    /**
     * An empty id when there are no arguments or no productId key.
     */
    val productId: String
        get() = arguments?.getString("productId") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_product_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = ProductDetailsPresenter(this)
        binding.setViewModel(presenter)
        // The name from the arguments is bound before the server answers.
        binding.setProductName(arguments?.getString("productName"))
        (activity as? HomeActivity)?.let { home ->
            binding.root.findViewById<View>(R.id.layout_search_bar_product_detail)?.setOnClickListener(SearchClickListener2(this, home))
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed
            // and starts enabled.
            home.onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this, true))
        }
        loadData()
    }

    fun loadData() {
        // A detached fragment sends no request.
        val context = context ?: return
        binding.setLoading(true)
        // The screen width in pixels goes with the session ids and the product id.
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getProductPageData(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context),
                SessionUtils.getQuoteId(context), SessionUtils.getCurrencyCode(context),
                resources.displayMetrics.widthPixels, productId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ProductDetailsObserver(context, false, this))
    }

    /** The floating buy bar follows the scroll once the page has an answer. */
    fun initProductDependencies() {
        // One Rect is handed to the listener for its visibility checks.
        binding.scrollView.setOnScrollChangeListener(ScrollBuyBarListener(this, Rect()))
    }

    fun showProductDetails(productDetails: ProductDetailsPageModel) {
        binding.setProductDetails(productDetails)
        // Running the bindings now fills the bound views before the adapters and the posted
        // runnable use them.
        binding.executePendingBindings()
        binding.viewPager.adapter = ProductImagePagerAdapter(context, productDetails.name, productDetails.imageGallery)
        binding.recyclerFirst.adapter = AdditionalInfoAdapter(requireContext(), productDetails.additionalInformation)
        binding.recyclerSecond.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerSecond.adapter = HorizontalProductAdapter(requireContext(), productDetails.relatedProductList)
        binding.upsellProducts.adapter = HorizontalProductAdapter(requireContext(), productDetails.upsellProductList)
        binding.recyclerFourth.adapter = ProductReviewListAdapter(productDetails.reviewList)
        // Posted so the buy layout update runs after layout, when the views have their sizes.
        binding.root.post(BuyLayoutUpdater(this, Rect()))
        showOptions(productDetails)
        // Called once after the options are built, so the presenter has parameters even before the
        // user touches any option.
        updateSelection()
    }

    /** What each option view adds to the parameters sent with add to cart; read when they are sent. */
    private val selectionReaders = ArrayList<(JSONObject) -> Unit>()

    /** The AR fields of the custom options, by the request code their measurement comes back with. */
    private val arFields = HashMap<Int, EditText>()

    /**
     * Reads the chosen options into the parameters sent with add to cart: custom options under
     * "options", swatches under "superAttribute", bundle choices and quantities under "bundleOption"
     * and "bundleOptionQty", grouped quantities under "superGroup" and downloadable links under "links".
     */
    fun updateSelection() {
        // A fresh object on each call means a choice the user has cleared no longer appears in the
        // parameters.
        val params = JSONObject()
        // Readers run in the order their options were added. They share sections through section,
        // so two custom options both land in one "options" object.
        selectionReaders.forEach { it(params) }
        presenter.productParamsJSON = params
    }

    /**
     * Returns the nested object under name, creating and storing an empty one on first use. The
     * first call for "options" adds {}, and later calls return that same object.
     */
    private fun JSONObject.section(name: String): JSONObject = optJSONObject(name) ?: JSONObject().also { put(name, it) }

    /** The swatch lists of a configurable product's attributes, in attribute order. */
    val attributeSwatchLists = ArrayList<View>()

    /** A swatch choice shows the next attribute's list, so options are chosen one attribute after another. */
    fun showAttribute(position: Int) {
        // Positions outside the list are ignored, so asking for the one after the last attribute
        // does nothing.
        attributeSwatchLists.getOrNull(position)?.visibility = View.VISIBLE
    }

    /** Shows each option of the product from its data: custom options, swatches, bundle, grouped products, links and samples. */
    private fun showOptions(details: ProductDetailsPageModel) {
        selectionReaders.clear()
        attributeSwatchLists.clear()
        // Request codes are counted from arFields.size, so clearing it makes them start again at
        // AR_MEASURE_REQUEST.
        arFields.clear()
        // The old option views are dropped along with their readers.
        listOf(binding.customOptionsLayout, binding.layoutFourth, binding.layoutSecond).forEach { it.removeAllViews() }
        details.customOptions.forEach { addCustomOption(it) }
        // The index goes to addAttribute, which keeps only position 0 visible at first.
        details.configurableData.attributes.forEachIndexed { position, attribute -> addAttribute(position, attribute) }
        details.bundleOptions.forEach { addBundleOption(it) }
        details.groupedData.forEach { addGroupedProduct(it) }
        if (details.links.linkData.isNotEmpty()) addLinks(details.links)
        if (details.samples.linkSampleData.isNotEmpty()) addSamples(details.samples)
    }

    private fun heading(parent: ViewGroup, text: String, required: Boolean = false) = AppCompatTextView(requireContext()).apply {
        // A required heading ends in " *".
        this.text = if (required) "$text *" else text
        setTypeface(typeface, Typeface.BOLD)
        setPadding(0, 24, 0, 8)
        parent.addView(this)
    }

    /** Fills a spinner (with a first "Please select") or a radio group with the values; returns the chosen one. */
    private fun chooser(view: View, values: List<ProductCustomOption.OptionValue>): () -> ProductCustomOption.OptionValue? {
        if (view is RadioGroup) {
            // Generated ids keep checkedRadioButtonId unique within the group.
            values.forEach { value -> view.addView(AppCompatRadioButton(view.context).apply { id = View.generateViewId(); text = value.toString() }) }
            // With nothing checked the id is -1, findViewById gives null, indexOfChild gives -1,
            // and getOrNull returns null.
            return { values.getOrNull(view.indexOfChild(view.findViewById(view.checkedRadioButtonId))) }
        }
        val spinner = view as Spinner
        // The first entry is the placeholder, so spinner positions are one ahead of values.
        spinner.adapter = ArrayAdapter(view.context, android.R.layout.simple_spinner_dropdown_item, listOf<Any>(getString(R.string.please_select)) + values)
        // Position 0, the placeholder, gives index -1 and null. Position 2 gives values[1].
        return { values.getOrNull(spinner.selectedItemPosition - 1) }
    }

    private fun textValue(params: JSONObject, option: ProductCustomOption, text: String) {
        // Blank text adds nothing. Other text is stored trimmed under options[option.id].
        if (text.isNotBlank()) params.section("options").put(option.id, text.trim())
    }

    private fun addCustomOption(option: ProductCustomOption) {
        val layout = binding.customOptionsLayout
        // For example, a required option titled Engraving with formattedPrice "+2" becomes
        // "Engraving (++2) *", since the code adds its own plus. With no price it is "Engraving
        // *".
        val title = (if (option.formattedPrice.isEmpty()) option.title else "${option.title} (+${option.formattedPrice})") + if (option.isRequired) " *" else ""
        when (option.type) {
            "drop_down", "radio" -> {
                heading(layout, title)
                val view = RadioGroup(requireContext())
                layout.addView(view)
                val chosen = chooser(view, option.optionValues)
                // Only a chosen value writes its id under options[option.id].
                selectionReaders.add { params -> chosen()?.let { params.section("options").put(option.id, it.id) } }
            }
            "date", "time", "date_time" -> addDateTimeOption(layout, title, option)
            "ar_field" -> {
                // The field takes a length measured in AR (MeasurementActivity) or typed in.
                val form = DataBindingUtil.inflate<ArFormBinding>(layoutInflater, R.layout.custom_option_ar_field_view, layout, true)
                val field = form.root.findViewById<EditText>(R.id.ar_field_et)
                field.hint = title
                // The first AR field gets 1012 and the second 1013, because the size is read
                // before the new entry goes in.
                val requestCode = AR_MEASURE_REQUEST + arFields.size
                arFields[requestCode] = field
                form.root.findViewById<View>(R.id.ar_button).setOnClickListener {
                    // The result comes back to onActivityResult with this code, which selects the
                    // field.
                    startActivityForResult(Intent(context, MeasurementActivity::class.java), requestCode)
                }
                selectionReaders.add { params -> textValue(params, option, field.text.toString()) }
            }
            else -> {
                val field = AppCompatEditText(requireContext())
                // Area and text options use fixed ids, and an area field shows at least three
                // lines.
                field.id = if (option.type == "area") R.id.custom_option_area_et else R.id.custom_option_text_et
                field.hint = title
                if (option.type == "area") field.minLines = 3
                layout.addView(field)
                selectionReaders.add { params -> textValue(params, option, field.text.toString()) }
            }
        }
    }

    /** A date, a time or both, each picked in its dialog; Clear empties them. */
    private fun addDateTimeOption(layout: ViewGroup, title: String, option: ProductCustomOption) {
        heading(layout, title)
        // The calendar is shared by the date and time listeners, so a picked time keeps the picked
        // date.
        val calendar = Calendar.getInstance()
        // The date view comes first and the time view second; the destructuring below relies on
        // that order.
        val fields = listOf(R.id.custom_option_date_tv to R.string.select_date, R.id.custom_option_time_tv to R.string.select_time).map { (id, hint) ->
            AppCompatTextView(requireContext()).apply {
                this.id = id
                setHint(hint)
                setPadding(0, 16, 0, 16)
                layout.addView(this)
            }
        }
        val (date, time) = fields
        val dateSet = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            calendar.set(year, month, day)
            // The picker's month is zero-based, as Calendar.set expects. The text is then
            // formatted month/day/year with US digits.
            date.text = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(calendar.time)
            updateSelection()
        }
        date.setOnClickListener(DateFieldClickListener(0, this, dateSet, calendar))
        // A time alone asks for no date: its own field stands where the date would be checked.
        time.setOnClickListener(TimeFieldClickListener(this, time, if (option.type == "time") time else date, dateSet, calendar))
        // A date option hides its time field and a time option hides its date field. date_time
        // keeps both.
        if (option.type == "date") time.visibility = View.GONE
        if (option.type == "time") date.visibility = View.GONE
        AppCompatTextView(requireContext()).apply {
            setText(R.string.clear)
            // Clear gets both fields, whichever of them are visible.
            setOnClickListener(DateFieldClickListener(1, this@ProductAttributeHost, date, time))
            layout.addView(this)
        }
        // Only the visible fields count, joined by a space. A time set with no date gives "
        // 10:30", which textValue trims. Two empty fields send nothing.
        selectionReaders.add { params -> textValue(params, option, fields.filter { it.visibility == View.VISIBLE }.joinToString(" ") { it.text }) }
    }

    private fun addAttribute(position: Int, attribute: Attribute) {
        val block = LinearLayoutCompat(requireContext())
        block.orientation = LinearLayoutCompat.VERTICAL
        // Every configurable attribute is marked required.
        heading(block, attribute.label, true)
        // The swatch kinds ProductSwatchBinding draws: 0 text, 1 colour, 2 image.
        val swatchType = when (attribute.swatchType) { "color" -> "1"; "image" -> "2"; else -> "0" }
        // label carries the swatch kind, and description carries the text or the swatch value.
        val items = ArrayList(attribute.options.map { value ->
            SelectableItem().apply { id = value.id; label = swatchType; description = if (swatchType == "0") value.toString() else value.swatchValue }
        })
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter is told its attribute position and whether the swatches are pictures rather
        // than words.
        list.adapter = AttributeSwatchAdapter(this, position, swatchType != "0", items)
        // A colour or image swatch shows no words: the value's name describes it.
        list.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Views without this binding, or with no adapter position, get no description.
                DataBindingUtil.getBinding<RelativeLayoutBinding>(view)?.swatchContainer?.contentDescription =
                    attribute.options.getOrNull(list.getChildAdapterPosition(view))?.toString()
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        block.addView(list)
        // Lists after the first stay hidden until showAttribute reveals them.
        if (position > 0) block.visibility = View.GONE
        attributeSwatchLists.add(block)
        binding.layoutFourth.addView(block)
        // The first selected swatch's id goes under superAttribute[attribute.id]. With none
        // selected, nothing is written.
        selectionReaders.add { params -> items.firstOrNull { it.isSelected }?.let { params.section("superAttribute").put(attribute.id, it.id) } }
    }

    private fun addBundleOption(option: ProductCustomOption) {
        val layout = binding.layoutFourth
        heading(layout, option.title, option.isRequired)
        val radio = option.type == "radio"
        val row = if (radio) DataBindingUtil.inflate<BundleOptionBinding>(layoutInflater, R.layout.bundle_option_radio_layout, layout, true).root
        else DataBindingUtil.inflate<DropdownBundleOptionBinding>(layoutInflater, R.layout.bundle_option_drop_down_layout, layout, true).root
        // The chooser gets the radio group or the spinner, matching the layout that was inflated.
        val chosen = chooser(row.findViewById(if (radio) R.id.bundle_option_rg else R.id.dropdown_bundle_option_spinner), option.optionValues)
        val qty = row.findViewById<AppCompatTextView>(R.id.qty_et)
        // A bundle choice starts at a quantity of 1.
        qty.text = "1"
        val minus = row.findViewById<View>(R.id.decrement_qty_iv)
        val plus = row.findViewById<View>(R.id.increment_qty_iv)
        minus.contentDescription = getString(R.string.remove_one, option.title)
        plus.contentDescription = getString(R.string.add_one, option.title)
        if (radio) {
            // These steppers find their row among the options by its tag.
            row.tag = "bundle_option_${option.id}"
            minus.tag = row.tag
            plus.tag = row.tag
            // Minus is built with 1 and plus with 0, as in the other stepper rows.
            minus.setOnClickListener(QtyStepperClickListener(1, this))
            plus.setOnClickListener(QtyStepperClickListener(0, this))
        } else {
            minus.setOnClickListener(QtyTextStepListener(1, qty))
            plus.setOnClickListener(QtyTextStepListener(0, qty))
        }
        // The quantity is sent only when a value is chosen, and then both sections are written
        // together.
        selectionReaders.add { params ->
            chosen()?.let {
                params.section("bundleOption").put(option.id, it.id)
                params.section("bundleOptionQty").put(option.id, qty.text)
            }
        }
    }

    /** One row a product of the group: its name and price, and how many of it (none at first). */
    private fun addGroupedProduct(product: ProductTileData) {
        val row = LinearLayoutCompat(requireContext())
        row.gravity = Gravity.CENTER_VERTICAL
        row.addView(AppCompatTextView(requireContext()).apply { text = "${product.name}  ${product.formattedFinalPrice}" },
            LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val qty = AppCompatTextView(requireContext())
        qty.id = R.id.qty_et
        // A grouped product starts at 0, and its row still sends that 0.
        qty.text = "0"
        qty.gravity = Gravity.CENTER
        qty.minWidth = 64
        // Three slots: index 0 is minus, 1 is the quantity view (its pair only fills the slot), 2
        // is plus.
        listOf(R.drawable.ic_minus_wrapper to getString(R.string.remove_one, product.name), 0 to null,
            R.drawable.ic_add_wrapper to getString(R.string.add_one, product.name)).forEachIndexed { i, (icon, description) ->
            row.addView(if (i == 1) qty else AppCompatImageView(requireContext()).apply {
                setImageResource(icon)
                scaleType = ImageView.ScaleType.CENTER
                contentDescription = description
                setOnClickListener(QuantityStepClickListener(if (i == 0) 1 else 0, qty))
            }, LinearLayoutCompat.LayoutParams(if (i == 1) ViewGroup.LayoutParams.WRAP_CONTENT else 96, 96))
        }
        binding.layoutFourth.addView(row)
        // superGroup always gets every product's quantity, even when it is 0.
        selectionReaders.add { params -> params.section("superGroup").put(product.id, qty.text) }
    }

    private fun addLinks(links: ProductDetailsPageModel.Links) {
        heading(binding.layoutFourth, links.title, true)
        // The boxes follow linkData's order, so index i of one matches index i of the other.
        val boxes = links.linkData.map { link ->
            AppCompatCheckBox(requireContext()).apply {
                text = link.toString()
                setOnClickListener(SampleDownloadListener(0, this@ProductAttributeHost))
                binding.layoutFourth.addView(this)
            }
        }
        selectionReaders.add { params ->
            val chosen = JSONArray()
            links.linkData.forEachIndexed { i, link -> if (boxes[i].isChecked) chosen.put(link.id) }
            // "links" is added only when at least one box is checked.
            if (chosen.length() > 0) params.put("links", chosen)
        }
    }

    /** The samples, each downloaded when tapped (its index in the tag). */
    private fun addSamples(samples: ProductDetailsPageModel.Samples) {
        heading(binding.layoutSecond, samples.title)
        samples.linkSampleData.forEachIndexed { index, sample ->
            binding.layoutSecond.addView(AppCompatTextView(requireContext()).apply {
                text = sample.title
                tag = index
                // The samples take the accent colour.
                setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                setPadding(0, 16, 0, 16)
                setOnClickListener(SampleDownloadListener(1, this@ProductAttributeHost))
            })
        }
    }

    /** A length measured in AR goes into the field that asked for it. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK counts, and an unknown request code finds no field. A missing extra
        // leaves the field empty.
        if (resultCode == Activity.RESULT_OK) arFields[requestCode]?.setText(data?.getStringExtra("arMeasured"))
    }

    /** The AR card asks for the camera and storage (request 1011); the AR view opens once all are granted. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, such as a cancelled request, or any denial opens nothing.
        if (requestCode == 1011 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) presenter.openArView()
    }

    /**
     * The host must be a BaseActivity for the cart count to reach it.
     */
    fun updateCartCount(cartCount: Int) {
        (activity as BaseActivity).updateCartCount(cartCount)
    }
}
