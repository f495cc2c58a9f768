package app.task.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/** A routed service that is handed a task (AgreementHandler: the agreement link that was opened). */
public interface TaskProvider extends IProvider {
    void doThings(Object obj);
}
