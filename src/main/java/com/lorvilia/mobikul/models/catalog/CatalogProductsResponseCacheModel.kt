package com.lorvilia.mobikul.models.catalog

/**
 * A catalog page kept in memory under the id of the catalog it belongs to.
 */
class CatalogProductsResponseCacheModel(var id: String, var catalogProdCacheData: CatalogProductsResponseModel?)
