package app.network.api;

import com.landera.true_name.true_theme.callertheme.model.Main;

import p.d;
import p.g0.f_2;

/**
 * Interface mô tả API Flash Video.
 */
public interface FlashVideoApi {

    /**
     * Lấy nhóm video flash từ server.
     *
     * @return Một đối tượng `d<Main>` đại diện cho yêu cầu mạng.
     */
    @f_2("Material_library/public/V1/ColorCallFlash/getGroupFlashVideo")
    d<Main> getGroupFlashVideo();

}
