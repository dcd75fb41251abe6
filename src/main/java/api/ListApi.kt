/*
 * ListApi only inherits BasketApi, and every one of its calls is declared there.
 */
package api

interface ListApi : BasketApi
