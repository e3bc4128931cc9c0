package converter;

import ew.m_2;

import g00.f_2;

import gz.e0_2;

public final class DelegatingConverter
implements f_2 {

    public final f_2 originalConverter;

    public DelegatingConverter(h00.c_2 converter) {
        this.originalConverter = converter;
    }

    @Override
    public final Object a(Object value) {
        f_2 originalConverter = this.originalConverter;
        // The cast runs first, so a value that is not an e0_2 throws ClassCastException before the
        // stored converter is used.
        e0_2 body = (e0_2) value;
        m_2.f(originalConverter, "$originalConverter");
        return originalConverter.a(body);
    }

}
