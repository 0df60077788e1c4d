package app.network.api;

import com.landera.true_name.true_theme.callertheme.model.Main;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Interface mô tả API Flash Video.
 */
public interface FlashVideoApi {

    /**
     * Lấy nhóm video flash từ server.
     *
     * @return Một đối tượng `Call<Main>` đại diện cho yêu cầu mạng.
     */
    @GET("Material_library/public/V1/ColorCallFlash/getGroupFlashVideo")
    Call<Main> getGroupFlashVideo();

}
