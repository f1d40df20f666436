package app.navigation2;

public abstract class Page extends QueryParam {
    // 1 은 페이지 이름, 2 는 방송국 이름, 그 밖은 유형을 키로 쓴다.
    public Page(String str, int workProfileTypeMask) {
        // The mask is compared exactly, not as bits, so a mask of 3 still yields type.
        super(workProfileTypeMask == 1 ? "page_name" : workProfileTypeMask == 2 ? "station_name" : "type", str);
    }
}
