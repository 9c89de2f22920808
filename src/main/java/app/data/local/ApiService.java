package app.data.local;

import app.model.daily.DailyResponse;
import app.model.festival.FestivalResponse;
import app.model.gradient.GradientResponse;
import app.model.horoscope.HoroscopeResponse;
import app.model.lovepairing.LovePairingResponse;
import app.model.meaning.NameMeaningResponse;
import app.model.user.UserListResponse;

import i.b.u;

/**
 * Server calls. The string keys in the annotations are sent as given and must match what the
 * server expects.
 */
public interface ApiService {

    @i.b.e_2
    i.b_2<UserListResponse> fetchUserList(@u String url);

    @i.b.d_2
    @i.b.l("name-meaning")
    i.b_2<NameMeaningResponse> fetchNameMeaning(@i.b.b_2("user_name") String userName, @i.b.b_2("gender") String gender);

    @i.b.d_2
    @i.b.l("love-pairing")
    i.b_2<LovePairingResponse> fetchLovePairing(@i.b.b_2("male_name") String maleName, @i.b.b_2("female_name") String femaleName, @i.b.b_2("user_from") String source);

    @i.b.d_2
    @i.b.l("home")
    i.b_2<DailyResponse> fetchHome(@i.b.b_2("device_id") String deviceId, @i.b.b_2("user_app_version") String version, @i.b.b_2("os_version") String osVersion, @i.b.b_2("platform") String platform);

    @i.b.e_2
    i.b_2<GradientResponse> fetchGradients(@u String url);

    @i.b.d_2
    @i.b.l("horoscope")
    i.b_2<HoroscopeResponse> fetchHoroscope(@i.b.b_2("date") String date);

    @i.b.e_2
    i.b_2<FestivalResponse> fetchFestivals(@u String url);

    @i.b.e_2
    i.b_2<UserListResponse> fetchUsers(@u String url);

}
