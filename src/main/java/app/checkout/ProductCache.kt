package app.checkout

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.lorvilia.mobikul.models.product.ProductTileData

/**
 * The app's store on the device: server responses kept with their ETag (so a request can ask
 * "not modified?" and the screen can show the copy when offline), recent searches, and the
 * details of recently viewed products.
 */
class ProductCache(context: Context) : SQLiteOpenHelper(context, "mobikulCache.db", null, 1) {

    /** The recently viewed products' table, which the settings sheet's "clear recently viewed" empties. */
    @JvmField val tableName = "recentlyViewed"

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE responseCache (hashKey TEXT PRIMARY KEY, eTag TEXT, response TEXT)")
        db.execSQL("CREATE TABLE recentSearches (customerId TEXT, query TEXT, time INTEGER, PRIMARY KEY (customerId, query))")
        db.execSQL("CREATE TABLE recentlyViewed (productId TEXT PRIMARY KEY, storeId TEXT, currency TEXT, product TEXT, time INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS responseCache")
        db.execSQL("DROP TABLE IF EXISTS recentSearches")
        db.execSQL("DROP TABLE IF EXISTS recentlyViewed")
        onCreate(db)
    }

    private fun read(sql: String, vararg args: String): String =
        readableDatabase.rawQuery(sql, args).use { if (it.moveToFirst()) it.getString(0) ?: "" else "" }

    /** Keeps the response (JSON) and its ETag under the request's hash key. */
    fun put(hashKey: String, eTag: String?, response: String) {
        writableDatabase.insertWithOnConflict("responseCache", null, ContentValues().apply {
            put("hashKey", hashKey)
            put("eTag", eTag ?: "")
            put("response", response)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** The ETag stored with the response for this key; empty when nothing is stored. */
    fun getETag(hashKey: String) = read("SELECT eTag FROM responseCache WHERE hashKey = ?", hashKey)

    /** The stored response for this key; empty when nothing is stored. */
    fun getCachedResponse(hashKey: String) = read("SELECT response FROM responseCache WHERE hashKey = ?", hashKey)

    fun addRecentSearch(customerId: String, query: String) {
        writableDatabase.insertWithOnConflict("recentSearches", null, ContentValues().apply {
            put("customerId", customerId)
            put("query", query)
            put("time", System.currentTimeMillis())
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** The customer's searches, newest first. */
    fun getRecentSearches(customerId: String): List<String> =
        readableDatabase.rawQuery("SELECT query FROM recentSearches WHERE customerId = ? ORDER BY time DESC", arrayOf(customerId)).use {
            val searches = ArrayList<String>()
            while (it.moveToNext()) searches.add(it.getString(0))
            searches
        }

    fun deleteRecentSearch(query: String) {
        writableDatabase.delete("recentSearches", "query = ?", arrayOf(query))
    }

    fun clearSearchHistory() {
        writableDatabase.delete("recentSearches", null, null)
    }

    /** Keeps a viewed product's details (JSON) for the home page's recently viewed list. */
    fun addProductDetails(storeId: String, currency: String, productId: String, product: String) {
        writableDatabase.insertWithOnConflict("recentlyViewed", null, ContentValues().apply {
            put("productId", productId)
            put("storeId", storeId)
            put("currency", currency)
            put("product", product)
            put("time", System.currentTimeMillis())
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** Replaces the stored details of a viewed product (e.g. its wishlist state), if it is stored. */
    fun updateProductData(storeId: String, customerToken: String, productId: String, product: String) {
        writableDatabase.update("recentlyViewed", ContentValues().apply { put("product", product) },
            "productId = ?", arrayOf(productId))
    }

    fun removeProductDetails(productId: String) {
        writableDatabase.delete("recentlyViewed", "productId = ?", arrayOf(productId))
    }

    /** The products viewed in this store and currency, newest first. */
    fun getRecentlyViewedProducts(storeId: String, currency: String): ArrayList<ProductTileData> =
        readableDatabase.rawQuery("SELECT product FROM recentlyViewed WHERE storeId = ? AND currency = ? ORDER BY time DESC", arrayOf(storeId, currency)).use {
            val products = ArrayList<ProductTileData>()
            while (it.moveToNext()) products.add(Gson().fromJson(it.getString(0), ProductTileData::class.java))
            products
        }
}
