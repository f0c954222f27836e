package app.auth;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns the friends graph response into a JSON array of {id, name, picture} and hands it to the
 * controller's login callback. An error response or an unreadable body gives "[]".
 */
public final class FriendsRequestCallback implements n2.b0_2.Callback {
    public final LoginController controller;

    public FriendsRequestCallback(LoginController controller) {
        this.controller = controller;
    }

    @Override
    public void onCompleted(JSONObject response) {
        JSONArray friends = new JSONArray();
        try {
            JSONArray data = response.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                JSONObject friend = new JSONObject();
                friend.put("id", item.optString("id"));
                friend.put("name", item.optString("name"));
                JSONObject picture = item.optJSONObject("picture");
                JSONObject pictureData = picture == null ? null : picture.optJSONObject("data");
                friend.put("picture", pictureData == null ? "" : pictureData.optString("url"));
                friends.put(friend);
            }
        } catch (Exception e) {
            friends = new JSONArray();
        }
        ILoginCallback callback = (ILoginCallback) controller.context;
        if (callback != null) {
            callback.onFriendsReceived(friends.toString());
        }
    }
}
