/*
 * Immutable value holding one product's listing: id, type, display price, price in micros,
 * currency code, title, description and a USD price. toJson copies these fields into a new
 * JSONObject under short keys that differ from the field names (price_amount, currency, desc,
 * usd). toString returns that JSON text, so each call builds a fresh object.
 */
package billing;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
  public final String id;
  public final String type;
  public final String price;
  public final long priceAmountMicros;
  public final String currencyCode;
  public final String title;
  public final String description;
  public final double priceUsd;

  public ProductDetails(String productType, String productId, String price, long priceAmountMicros, String currencyCode, String title, String description, double priceUsd)
  {
    this.id = productId;
    this.type = productType;
    this.price = price;
    this.priceAmountMicros = priceAmountMicros;
    this.currencyCode = currencyCode;
    this.title = title;
    this.description = description;
    this.priceUsd = priceUsd;
  }

  /**
   * Readers of this JSON must use the keys id, type, price, price_amount, currency, title, desc
   * and usd; price_amount is a double in units, not micros.
   */
  public final JSONObject toJson()
  {
    JSONObject result = new JSONObject();
    try
    {
      result.put("id", this.id);
      result.put("type", this.type);
      result.put("price", this.price);
      // Converts micros to units. For example, 1990000 micros becomes 1.99.
      result.put("price_amount", priceAmountMicros / 1E6);
      result.put("currency", this.currencyCode);
      result.put("title", this.title);
      result.put("desc", this.description);
      result.put("usd", this.priceUsd);
    }
    catch (JSONException e)
    {

    }
    return result;
  }

  @Override
  public final String toString()
  {
    // The JSON is rebuilt on every call.
    return toJson().toString();
  }
}
