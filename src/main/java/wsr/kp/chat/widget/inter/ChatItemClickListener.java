/*
 * Callback for a chat item click, given the bean list and the clicked index.
 */
package wsr.kp.chat.widget.inter;

import java.util.ArrayList;

import wsr.kp.chat.entity.AppBean;

public interface ChatItemClickListener {
    void onChatItemClickListener(ArrayList<AppBean> beans, int position);
}
