package LanbeLia;

/**
 * A request's result (ResultHolder) under the names the ad library calls: ShortcomingsMinimi =
 * code, CollectsEntozoon = data, PeronosporaceaeVentriculitic = message, PoretProtore = success,
 * AcuminoseUnderfeet = set the code, DorayHods = set the data.
 */
public abstract class PoretProtore_2<TResult> extends ResultHolder<TResult> {
    public abstract int ShortcomingsMinimi();

    public abstract TResult CollectsEntozoon();

    public abstract String PeronosporaceaeVentriculitic();

    public abstract boolean PoretProtore();

    public abstract void AcuminoseUnderfeet(int code);

    public abstract void DorayHods(TResult data);

    @Override
    public void setProgress(int val) {
        AcuminoseUnderfeet(val);
    }

    @Override
    public TResult getResult() {
        return CollectsEntozoon();
    }

    @Override
    public void setResult(TResult data) {
        DorayHods(data);
    }

    @Override
    public String getMessage() {
        return PeronosporaceaeVentriculitic();
    }

    @Override
    public boolean isSuccess() {
        return PoretProtore();
    }

    @Override
    public int getCode() {
        return ShortcomingsMinimi();
    }
}
