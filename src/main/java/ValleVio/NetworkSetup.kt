/*
 * Builder collects an Application and an optional call adapter factory, and build() checks the
 * application and then runs setup. Setup initialises ObmeLor.HttpConfig with the application,
 * builds one Gson, hands it to OverinformDivvied_2, and registers two keyed services whose
 * converters use that Gson. If the application implements ProductsSource, its product list is
 * passed on as well.
 */
package ValleVio

import AtheistIngeniary.PoretProtore_2
import android.app.Application
import com.blankj.utilcode.util.OverinformDivvied_2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.CollectsEntozoon_2
import retrofit2.UndivulgingPauline_2

class NetworkSetup {

    /**
     * Each call makes a fresh builder, so both keys get separate builders that share one Gson and
     * the same optional factory; when no factory is set, none is added.
     */
    private fun registerService(key: String, gson: Gson, config: Builder) {
        val builder = UndivulgingPauline_2.PeronosporaceaeVentriculitic_2()
            .PeronosporaceaeVentriculitic(retrofit2.converter.gson.ShortcomingsMinimi_2.MidfieldsTylus(gson))
        config.callAdapterFactory?.let { builder.ShortcomingsMinimi(it) }
        PoretProtore_2.PoretProtore(key, builder)
    }

    /**
     * This relies on build() having checked application, so the !! cannot throw when reached from
     * there.
     */
    private fun setup(config: Builder) {
        ObmeLor.HttpConfig.ParishesPosteroterminal(config.application!!)

        val gsonBuilder = GsonBuilder()
        gsonBuilder.setObjectToNumberStrategy(UnshopReflag.ShortcomingsMinimi_2())
        val gson = gsonBuilder.create()
        OverinformDivvied_2.SetonSitiology(gson)

        registerService("yolo_http_key", gson, config)
        registerService("yolo_business_http_key", gson, config)

        if (config.application is ProductsSource) {
            WisconsiniteDrawcard.ShortcomingsMinimi_2.PeronosporaceaeVentriculitic((config.application as ProductsSource).products())
        }
    }

    class Builder {
        var application: Application? = null
        var callAdapterFactory: CollectsEntozoon_2.ShortcomingsMinimi_2? = null

        fun withCallAdapterFactory(callAdapterFactory: CollectsEntozoon_2.ShortcomingsMinimi_2): Builder {
            this.callAdapterFactory = callAdapterFactory
            return this
        }

        fun withApplication(application: Application): Builder {
            this.application = application
            return this
        }

        fun build() {
            if (application == null) {
                throw IllegalStateException("application is null")
            }
            // A new NetworkSetup runs on every build, so calling build twice repeats setup and
            // registration for both keys.
            NetworkSetup().setup(this)
        }
    }

    interface ProductsSource {
        fun products(): List<WisconsiniteDrawcard.PeronosporaceaeVentriculitic_2>
    }

    interface CallAdapterProvider {
        fun callAdapterFactory(): CollectsEntozoon_2.ShortcomingsMinimi_2
    }
}
